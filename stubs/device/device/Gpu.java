// Stand-in for the phone's GPU and for the GL thread that drives libGDX on it; Robolectric has
// neither. Its GL20 draws nothing: it hands out ids and reports every shader compiled and every
// program linked. start() does what the GL thread does once the 480x800 surface is there (that
// creates the game), frame() what it does for each frame, 16 ms apart on the phone's clock.
package device;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.shadows.ShadowLooper;

public final class Gpu {

    public static final int WIDTH = 480;
    public static final int HEIGHT = 800;

    private static final GL10 gl10 = stub(GL10.class);
    private static int lastId;

    private Gpu() {
    }

    /** Hands the game its GL, sizes the surface, which creates the game, and draws the first frame. */
    public static void start(AndroidApplication app) {
        AndroidGraphics graphics = (AndroidGraphics) app.getGraphics();
        graphics.setGL20(stub(GL20.class));
        // A GLSurfaceView calls onSurfaceCreated before onSurfaceChanged. Here only
        // onSurfaceChanged runs, after the GL is set by hand.
        graphics.onSurfaceChanged(gl10, WIDTH, HEIGHT);
        frame(app);
    }

    public static void frame(AndroidApplication app) {
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        ((AndroidGraphics) app.getGraphics()).onDrawFrame(gl10);
    }

    private static <T> T stub(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> answer(method, args)));
    }

    private static Object answer(Method method, Object[] args) {
        String name = method.getName();
        Class<?> returns = method.getReturnType();
        if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
            int parameter = (Integer) args[1];
            boolean status = parameter == GL20.GL_COMPILE_STATUS || parameter == GL20.GL_LINK_STATUS;
            ((IntBuffer) args[2]).put(0, status ? GL20.GL_TRUE : 0);
        }
        if (name.equals("glGetError")) {
            return GL20.GL_NO_ERROR;
        }
        if (returns == int.class) {
            // Gives a new positive number even for glGetUniformLocation and glGetAttribLocation,
            // where a real GL returns -1 for a name the program lacks.
            return ++lastId;
        }
        if (returns == boolean.class) {
            return false;
        }
        if (returns == String.class) {
            return name.equals("glGetString") ? "OpenGL ES 2.0" : "";
        }
        return null;
    }
}
