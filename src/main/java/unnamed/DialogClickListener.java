/*
 * Forwards a view click to one of four static handlers chosen by caseIndex, passing along target
 * and extra cast to the types that handler declares. Cases 0 to 2 are explicit, and every other
 * index goes to the check-box item handler. An unexpected index therefore does not fail in the
 * switch but in the casts, when the click arrives.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.AbsCommLaunchFeature;
import com.jalnezo.widget.interesting.databinding.AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding;
import com.jalnezo.widget.interesting.feature.KaoGongTip1Feature;
import com.jalnezo.widget.interesting.fragment.HotWordManageAdapter;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * caseIndex, target and extra must be built together to match one branch, because nothing is
     * checked at construction.
     */
    public final int caseIndex;
    public final Object target;
    public final Object extra;

    public DialogClickListener(int caseIndex, Object target, Object extra) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (caseIndex) {
            case 0:
                AbsCommLaunchFeature.onSecondOptionClick((AbsCommLaunchFeature) target, (AlertDialog) extra, v);
                break;
            case 1:
                CommAlertDialog.onFirstButtonClick((CommAlertDialog) target, (CommAlertDialog.OnClickListener) extra, v);
                break;
            case 2:
                HotWordManageAdapter.ViewHolder.onItemActionClick((HotWordManageAdapter) target, (HotWordItem) extra, v);
                break;
            default:
                KaoGongTip1Feature.onCheckBoxItemClick((KaoGongTip1Feature) target,
                        (AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding) extra, v);
                break;
        }
    }
}
