/*
 * Gives screens helpers for strings, messages and view models. Resource strings can be formatted
 * and turned into styled text. Messages go out as a toast or as a Snackbar tinted from the theme.
 * Three getters hand out view models from the fragment's store, the host activity's store or the
 * application's store. onAttach must run first, because it stores the host as mActivity, which the
 * activity and application getters read. Each getter builds its ViewModelProvider on first use and
 * then reuses it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.example.raccoon.dialogwidget.R;
import com.google.android.material.snackbar.Snackbar;
import com.xxxlin.core.BaseApplication;
import com.xxxlin.core.utils.ToastUtils;

/** Plain fragment base of the app's screens. */
@SuppressLint("ValidFragment")
public class BaseFragment extends Fragment {
    /**
     * Host activity, set in onAttach and not cleared afterwards; it is null until the first
     * attach.
     */
    protected AppCompatActivity mActivity;

    /**
     * One lazily built provider per scope; each is created on the first call of its getter and
     * kept for the life of this fragment object.
     */
    private ViewModelProvider mFragmentProvider;
    private ViewModelProvider mActivityProvider;
    private ViewModelProvider mApplicationProvider;

    public final CharSequence getHtmlString(@StringRes int id) {
        // getString resolves the resource, then HtmlUtils parses its markup into styled text in
        // legacy mode.
        return HtmlUtils.fromHtml(getString(id), Html.FROM_HTML_MODE_LEGACY);
    }

    public void toast(@StringRes int id) {
        ToastUtils.show(getString(id));
    }

    public final CharSequence getHtmlString(@StringRes int id, Object... args) {
        // The args fill the resource's format specifiers before the markup is parsed, so markup
        // inside an argument is parsed as well.
        return HtmlUtils.fromHtml(getString(id, args), Html.FROM_HTML_MODE_LEGACY);
    }

    public void toast(String message) {
        ToastUtils.show(message);
    }

    public void toast(String message, View view) {
        // The Snackbar attaches to a parent found from view, so view must sit in a shown layout;
        // it shows briefly with a sliding animation.
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
        snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE);
        // The background comes from the theme attribute custom_snackbar_background of this
        // fragment's context.
        snackbar.getView().setBackgroundColor(InputMethodHelper.getAttrColor(getContext(), R.attr.custom_snackbar_background));
        snackbar.show();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity, otherwise attaching throws ClassCastException.
        mActivity = (AppCompatActivity) context;
    }

    /**
     * Throws for a detached fragment. Only the exception matters here.
     */
    private void checkActivity(Fragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            throw new IllegalStateException("Can't create ViewModelProvider for detached"
                    + " fragment");
        }
    }

    /**
     * Throws when the activity has no Application yet, before its onCreate.
     */
    @NonNull
    private Application checkApplication(Activity activity) {
        Application application = activity.getApplication();
        if (application == null) {
            throw new IllegalStateException("Your activity/fragment is not yet attached to "
                    + "Application. You can't request ViewModel before onCreate call.");
        }
        return application;
    }

    @NonNull
    private ViewModelProvider.Factory getApplicationFactory(Activity activity) {
        // The fragment must have an activity before the application is read; a detached fragment
        // throws here.
        checkActivity(this);
        // AndroidViewModelFactory.getInstance returns one process-wide factory for the given
        // Application.
        return ViewModelProvider.AndroidViewModelFactory.getInstance(checkApplication(activity));
    }


    /**
     * Providers are created lazily and cached. mActivity is set in onAttach, so calling this
     * before attach fails. Models from here are shared by all fragments of the same activity.
     */
    public <T extends BaseViewModel> T getActivityScopeViewModel(Class<T> c) {
        if (mActivityProvider == null) {
            // Uses the activity's own store and default factory, so asking twice for the same
            // class returns the one model kept there.
            mActivityProvider = new ViewModelProvider(mActivity);
        }
        return mActivityProvider.get(c);
    }


    /**
     * The application context must be a BaseApplication, which also acts as the store owner.
     * AndroidViewModelFactory lets models take the Application in their constructor.
     */
    public <T extends BaseViewModel> T getApplicationScopeViewModel(Class<T> c) {
        if (mApplicationProvider == null) {
            // Models come from BaseApplication's store, so every fragment that asks for a class
            // gets the same instance.
            mApplicationProvider = new ViewModelProvider((BaseApplication) mActivity.getApplicationContext(),
                    getApplicationFactory(mActivity));
        }
        return mApplicationProvider.get(c);
    }

    /**
     * Models from this scope live in this fragment's own store and are not shared with other
     * fragments.
     */
    public <T extends BaseViewModel> T getFragmentScopeViewModel(Class<T> c) {
        if (mFragmentProvider == null) {
            // The fragment's store keeps the model across configuration changes and clears it when
            // the fragment is destroyed for good.
            mFragmentProvider = new ViewModelProvider(this);
        }
        return mFragmentProvider.get(c);
    }
}
