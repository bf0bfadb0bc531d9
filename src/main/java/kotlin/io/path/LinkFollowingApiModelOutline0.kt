/*
 * Groups inline wrappers that each forward one Android or library call, or a constructor, with
 * their arguments unchanged and return its result as is. Since every member is inline, its body is
 * copied into the caller. The object holds no state, so the members can be called in any order.
 */
package kotlin.io.path

object LinkFollowingApiModelOutline0 {
    public inline fun createTriggerContentUri(uri: android.net.Uri, flags: Int): android.app.job.JobInfo.TriggerContentUri = android.app.job.JobInfo.TriggerContentUri(uri, flags)
    /**
     * The result is nullable because the framework gives no insets when the view is not attached
     * to a window.
     */
    public inline fun getRootWindowInsets(instance: com.google.android.material.snackbar.BaseTransientBottomBar.SnackbarBaseLayout): android.view.WindowInsets? = instance.getRootWindowInsets()
    public inline fun getAutofillId(instance: com.google.android.material.textfield.TextInputLayout): android.view.autofill.AutofillId? = instance.getAutofillId()
    /**
     * A DelegateLastClassLoader searches its own path before delegating to parent, and parent may
     * be null.
     */
    public inline fun createDelegateLastClassLoader(path: String, parent: java.lang.ClassLoader?): dalvik.system.DelegateLastClassLoader = dalvik.system.DelegateLastClassLoader(path, parent)
    public inline fun noOp2(): Unit {
    }
    /**
     * Passes the six styleable arguments through in their original order.
     */
    public inline fun saveAttributeDataForStyleable(instance: androidx.viewpager2.widget.ViewPager2, context: android.content.Context, attrs: IntArray, attributeSet: android.util.AttributeSet?, t: android.content.res.TypedArray, defStyleAttr: Int, defStyleRes: Int): Unit = instance.saveAttributeDataForStyleable(context, attrs, attributeSet, t, defStyleAttr, defStyleRes)
    public inline fun setKeyboardNavigationCluster(instance: com.google.android.material.appbar.AppBarLayout, keyboardNavigationCluster: Boolean): Unit = instance.setKeyboardNavigationCluster(keyboardNavigationCluster)
    public inline fun onProvideAutofillStructure(instance: com.google.android.material.textfield.TextInputLayout, structure: android.view.ViewStructure, flags: Int): Unit = instance.onProvideAutofillStructure(structure, flags)
    public inline fun noOp(): Unit {
    }
    public inline fun onProvideAutofillVirtualStructure(instance: com.google.android.material.textfield.TextInputLayout, structure: android.view.ViewStructure, flags: Int): Unit = instance.onProvideAutofillVirtualStructure(structure, flags)
}
