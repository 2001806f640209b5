// Stand-in for the phone's GPU check: libGDX's Android backend asks EGL for OpenGL ES 2.0 before it
// starts, and Robolectric has no EGL. The phone here answers that it has it; Gpu draws for it.
package device;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {

    @Implementation
    protected boolean checkGL20() {
        // Reports ES 2.0 present without querying EGL.
        return true;
    }
}
