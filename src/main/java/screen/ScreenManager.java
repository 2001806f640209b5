package screen;

public class ScreenManager {

    private static Screen currentScreen;

    /**
     * The old screen is disposed before the new one is created. Passing the current screen again
     * disposes it and then recreates it.
     */
    public static void setScreen(Screen newScreen) { //Sets a new screen and disposes of the old one
        if (currentScreen != null) {
            currentScreen.dispose();
        }
        currentScreen = newScreen;
        currentScreen.create(); //Creates new screen
    }

    public static Screen getCurrentScreen() {
        return currentScreen;
    }
}
