/*
 * Activity base that adds a view model to BaseActivity and routes the model's UI events to the
 * screen. onCreate creates the view model, lets super.onCreate build the page, and then observes
 * the model's loading, refresh, login-expired, network and authentication LiveData with this
 * activity as owner. It finishes by calling the subclass's createObserver. The model class is
 * resolved by reflection from the second type argument and falls back to BaseViewModel when it
 * cannot be found. Smaller helpers cover toasts, result checks, navigation that carries an extra,
 * and a confirm dialog.
 */
package com.zaldeto.jyrs.common.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.hjq.toast.Toaster
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.common.widget.WebDialogConfig
import com.zaldeto.jyrs.common.widget.showBigHintDialog
import java.io.Serializable
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable

/**
 * 活动基类 with ViewModel: mViewModel由第二个类型参数创建，并注册它的默认界面事件(加载框、登录失效、认证提醒)
 */
abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity<VB>() {
    /**
     * Set in createViewModel before super.onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: VM

    /**
     * 创建livedataObserver
     */
    abstract fun createObserver()

    /**
     * 关闭SmartRefreshLayout
     */
    open fun dismissSmartRefreshLayout() {}

    /** 是否需要键盘相关处理，子类可覆盖 */
    open fun isKeyboardEnable(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model exists before BaseActivity.onCreate runs initView/initData.
        createViewModel()
        super.onCreate(savedInstanceState)
        registerDefUIChange(mViewModel)
        createObserver()
    }

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel() {
        // Follows the type arguments from this class up to BaseVMActivity<VB, VM>, so a generic
        // base in between (BaseSearchActivity<VB, VM, T>) passes its subclass's VM through.
        val resolved = HashMap<TypeVariable<*>, Type>()
        var c: Class<*> = javaClass
        // Maps each ancestor's type parameters to the arguments its child supplied. For Foo :
        // Mid<FooBinding, FooVM> and Mid<VB, VM> : BaseVMActivity<VB, VM>, the first step maps
        // Mid's VM to FooVM. The second step looks up Mid's VM and maps BaseVMActivity's VM to
        // FooVM as well.
        while (c != BaseVMActivity::class.java && c.superclass != null) {
            val type = c.genericSuperclass
            val parent = c.superclass
            if (type is ParameterizedType) {
                parent.typeParameters.forEachIndexed { i, v ->
                    val arg = type.actualTypeArguments[i]
                    resolved[v] = if (arg is TypeVariable<*>) resolved[arg] ?: arg else arg
                }
            }
            c = parent
        }
        val vm = resolved[BaseVMActivity::class.java.typeParameters[1]]
        // A VM that is still an unresolved type variable falls back to its first bound; no mapping
        // at all falls back to BaseViewModel.
        val tClass = (vm as? Class<VM>)
            ?: ((vm as? TypeVariable<*>)?.bounds?.firstOrNull() as? Class<VM>)
            ?: BaseViewModel::class.java as Class<VM>
        // NewInstanceFactory calls the no-argument constructor, and the store returns the same
        // instance across configuration changes.
        mViewModel = ViewModelProvider(viewModelStore, ViewModelProvider.NewInstanceFactory()).get(tClass)
    }

    /**
     * 注册viewModel的默认界面事件
     */
    fun registerDefUIChange(viewModel: BaseViewModel) {
        // Observers use this activity as lifecycle owner, so events are delivered only while it is
        // at least started, and the observers are removed on destroy.
        viewModel.loadingChange.showDialog.observe(this) { showLoadingOnChange(it) }
        viewModel.loadingChange.dismissDialog.observe(this) { dismissLoadingOnChange(it) }
        viewModel.loadingChange.dismissSmartRefreshLayout.observe(this) { dismissSmartRefreshLayout() }
        viewModel.loadingChange.loginIsOutdated.observe(this) { signOutOnChange(it) }
        viewModel.loadingChange.networkError.observe(this) { ignoreChange(it) }
        viewModel.loadingChange.authentication.observe(this) { showAuthHintDialog(it) }
    }

    /** 显示加载框，msg为提示文字 */
    fun showLoadingOnChange(msg: Any?) {
        showLoading(msg?.toString() ?: "")
    }

    fun dismissLoadingOnChange(delayed: Boolean) {
        dismissLoadingFromModel(this, delayed)
    }

    /** 登录失效: 退出登录并打开登录页 */
    fun signOutOnChange(msg: String?) {
        UserManage.signOut(this)
    }

    /** 认证提醒 */
    fun showAuthHintDialog(msg: String?) {
        showBigHintDialog({ configureAuthHint(it) }, { dialog, v -> onAuthClick(this, dialog, v) })
    }

    fun toast(msg: String?) {
        Toaster.show(msg)
    }

    fun toastShort(msg: String?) {
        Toaster.showShort(msg)
    }

    /** value为非空且不是false时执行onSuccess */
    fun <T> resultState(value: T?, onSuccess: (T) -> Unit) {
        // Boolean false counts as failure, so a request returning false never reaches onSuccess; 0
        // or an empty string still passes.
        if (value != null && value != false) onSuccess(value)
    }

    /** value非空时执行onSuccess，否则onError */
    fun <T> parseState(value: T?, onSuccess: (T) -> Unit, onError: (String) -> Unit = {}) {
        // onError always receives an empty string.
        if (value != null) onSuccess(value) else onError("")
    }

    fun jump(target: Class<*>, pair: Pair<String, Any>? = null) {
        val intent = Intent(this, target)
        if (pair != null) {
            // Picks the typed putExtra overload. A Double, being Serializable, goes in as
            // Serializable, and any non-Serializable object is sent as its toString().
            when (val v = pair.second) {
                is Int -> intent.putExtra(pair.first, v)
                is Long -> intent.putExtra(pair.first, v)
                is Boolean -> intent.putExtra(pair.first, v)
                is String -> intent.putExtra(pair.first, v)
                is Serializable -> intent.putExtra(pair.first, v)
                else -> intent.putExtra(pair.first, v.toString())
            }
        }
        startActivity(intent)
    }

    /** 确认对话框，点确定时执行onOk */
    fun showConfirmDialog(activity: Activity, title: String, content: String, onOk: () -> Unit) {
        MessageDialog.show(title, content, "确定", "取消").setOkButton { _, _ ->
            onOk()
            false
        }
    }

    fun sysBackPress() {
        // Goes through the dispatcher so that registered OnBackPressedCallbacks run before the
        // default finish.
        onBackPressedDispatcher.onBackPressed()
    }

    fun finishActivity() {
        finish()
    }

    companion object {
        @JvmStatic
        fun dismissLoadingFromModel(activity: BaseVMActivity<*, *>, delayed: Boolean) {
            // Passes the delayed flag on unchanged.
            activity.dismissLoading(delayed)
        }

        /** 网络异常: 页面自己处理，这里不做事 */
        @JvmStatic
        fun ignoreChange(msg: String?) {}

        @JvmStatic
        fun configureAuthHint(config: WebDialogConfig) {
            // Fills the text of the dialog that showBigHintDialog builds in showAuthHintDialog.
            config.title = "认证提醒"
            config.okText = "前往认证"
            config.content = "感谢您信任并使用“示例应用”产品和服务\n" +
                    "此功能需要认证后才能进行下一步操作\n" +
                    "请先完成身份认证"
        }

        @JvmStatic
        fun onAuthClick(activity: BaseVMActivity<*, *>, dialog: CustomDialog, view: View) {
            // Opens authentication first, then dismisses the hint.
            UserManage.toAuthentication(activity)
            dialog.dismiss()
        }
    }
}
