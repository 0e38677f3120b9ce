/*
 * Routes a stored picture file to one of four feature types, chosen by kind when the result
 * arrives; target is kept as Object and cast only then.
 */
package unnamed;

import com.jalnezo.comm.widget.global.feature.AbsCommPictureFeature;
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature;
import com.jalnezo.comm.widget.global.feature.CommHeadPictureFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateHeadPicture0Feature;

import java.io.File;

/** Gets the stored picture file: kind 0 a picture feature, 1 background, 2 head, 3 template head. */
public final class PictureResultCallback {
    public final int kind;
    public final Object target;

    public PictureResultCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public void onResult(File file) {
        // kind must match the target's class, or the cast throws ClassCastException. Every value
        // other than 0, 1 and 2 falls to the template head branch.
        switch (kind) {
            case 0:
                ((AbsCommPictureFeature) target).setPicture(file);
                break;
            case 1:
                ((CommBgPictureFeature) target).switchPicture(file);
                break;
            case 2:
                ((CommHeadPictureFeature) target).setHeadPicture(file);
                break;
            default:
                ((CommTemplateHeadPicture0Feature) target).setPicture(file);
                break;
        }
    }
}
