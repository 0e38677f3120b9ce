/*
 * Bundles three callbacks, selected by one integer type, with static helpers for building remote
 * view trees, joining strings and registering route classes. As a result mapper it returns the
 * parsed BaseResp only when both the HTTP status and the service code report success, and throws
 * otherwise. As a dialog click listener it sends each click to a dismiss or to a static handler
 * elsewhere, and as an insets listener it pads a view for the system bars. The helpers share no
 * state and work only on their arguments.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.core.view.WindowInsetsCompat
import com.jalnezo.comm.widget.global.app.bean.BaseResp
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog
import com.jalnezo.comm.widget.global.extend.HandleException
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView
import com.jalnezo.widget.check.`in`.activity.CheckInPickActivity
import com.jalnezo.widget.pr.site.logo.feature.RightTextContentFeature
import com.jalnezo.widget.time.fragment.TimeListAddFragment
import com.jalnezo.widget.weather.activity.WeatherCityActivity

/**
 * The type given at construction is read only by onClick; apply and onApplyWindowInsets behave the
 * same for every type.
 */
class AccountDialogHandler(val type: Int) : ResultMapper, CommAlertDialog.OnClickListener,
    WindowInsetsListener {
    /**
     * Failures are thrown rather than returned as null. The cast throws ClassCastException for any
     * input that is not a ResponseWrapper.
     */
    override fun apply(t: Any?): Any? {
        val wrapper = t as ResponseWrapper
        val response = wrapper.response
        val body = wrapper.body
        // The HTTP status is checked first: any code other than 200, or a missing body even with
        // 200, becomes a HandleException built from the wrapper's error.
        if (response.code != 200 || body == null) {
            throw HandleException(wrapper.error)
        }
        // The body is cast only after the status check has passed, and the cast throws if the body
        // is not a BaseResp.
        val resp = body as BaseResp
        // A body that arrived but carries a non-zero service code fails, with that response's msg
        // as the exception text.
        if (resp.code != 0) {
            throw RuntimeException(resp.msg)
        }
        return resp
    }

    override fun onClick(dialog: CommAlertDialog, v: View) {
        // Types 6 and 12 only dismiss, while 7, 13 and 15 hand the click to their own static
        // handlers. Every other type, including unknown ones, falls through to the weather city
        // handler.
        when (type) {
            6 -> dialog.dismiss()
            7 -> CheckInPickActivity.onDialogClick(dialog, v)
            12 -> dialog.dismiss()
            13 -> RightTextContentFeature.onDialogClick(dialog, v)
            15 -> TimeListAddFragment.onDialogClick(dialog, v)
            else -> {
                WeatherCityActivity.onDialogClick(dialog, v)
            }
        }
    }

    // Pads the view with the top of the system bars and the bottom of the navigation bars.
    override fun onApplyWindowInsets(view: View, insets: ViewInsets): ViewInsets {
        val impl = insets.impl
        // Navigation bar and system bar insets are read separately: the bottom comes from the
        // navigation bars only, and the top comes from all system bars.
        val bottomInsets = impl.getInsets(WindowInsetsCompat.Type.navigationBars())
        val topInsets = impl.getInsets(WindowInsetsCompat.Type.systemBars())
        // Left and right padding keep their current values. Top and bottom are replaced, not added
        // to, so applying insets twice does not accumulate padding.
        view.setPadding(view.paddingLeft, topInsets.top, view.paddingRight, bottomInsets.bottom)
        return ViewInsets.CONSUMED
    }

    companion object {
        @JvmStatic
        fun charSequenceLength(
            sequence: CharSequence,
            sequenceName: String,
            function: Function1<*, *>,
            functionName: String
        ): Int {
            // Only the sequence is read, and the result is its character count, 0 for an empty
            // sequence.
            return sequence.length
        }

        @JvmStatic
        fun addToUInt(value: UInt?, amount: Int): Int {
            // A null value throws NullPointerException at the !! assertion. The unsigned value is
            // reinterpreted as a signed Int, so 4294967295u becomes -1 and adding 1 gives 0;
            // larger sums wrap on overflow.
            return value!!.toInt() + amount
        }

        @JvmStatic
        fun putImageAndCreateFrameLayout(
            views: HashMap<Any?, Any?>,
            id: Int?,
            view: RVImageView,
            context: RemoteContext,
            viewId: Int
        ): RVFrameLayout {
            // Stores the finished view under id, replacing any earlier view there (a null id is a
            // valid key), then starts a new container for viewId. The put-and-create helpers below
            // follow the same pattern.
            views.put(id, view)
            return RVFrameLayout(context, viewId)
        }

        @JvmStatic
        fun putImageAndCreateImageView(
            views: HashMap<Any?, Any?>,
            id: Int?,
            view: RVImageView,
            context: RemoteContext,
            viewId: Int
        ): RVImageView {
            views.put(id, view)
            return RVImageView(context, viewId)
        }

        @JvmStatic
        fun putTextAndCreateTextView(
            views: HashMap<Any?, Any?>,
            id: Int?,
            textView: RVTextView,
            context: RemoteContext,
            viewId: Int
        ): RVTextView {
            views.put(id, textView)
            return RVTextView(context, viewId)
        }

        @JvmStatic
        fun concatIntBetween(value: Int, prefix: String, suffix: String): String {
            // For value 5, prefix "(" and suffix ")" the result is "(5)".
            return StringBuilder(prefix).append(value).append(suffix).toString()
        }

        @JvmStatic
        fun newStringBuilderWithAppendLong(builder: StringBuilder, suffix: String, value: Long): String {
            // Appends into the caller's builder, which keeps the added text after the call. The
            // result is the builder's whole content, not just the appended part.
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun routeTableRegister(builder: RouteTable.Builder, clz1: Class<*>, clz2: Class<*>) {
            // Both classes are added in argument order, and commit runs once, after both adds.
            builder.add(clz1)
            builder.add(clz2)
            builder.commit()
        }

        @JvmStatic
        fun setEmptyClickIntent(view: RVImageView) {
            // The click target is an Intent with no action, component or extras.
            view.setOnClickListener(Intent())
        }
    }
}
