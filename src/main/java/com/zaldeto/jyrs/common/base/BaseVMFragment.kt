/*
 * A base fragment that pairs a view binding with a view model, taken from the subclass's second
 * generic type argument. In onViewCreated it creates the view model first. Unless the model is
 * shared, it then connects the model's loadingChange signals to loading, refresh, sign-out, error
 * and authentication-dialog handling. It calls createObserver before the superclass's own view
 * setup. Shared models come from the activity's store, so every fragment of one activity gets the
 * same instance. The companion helpers and goToAuthentication repeat the authentication and
 * sign-out actions for callers outside the default observers.
 */
package com.zaldeto.jyrs.common.base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.drake.channel.receiveEventLive
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.common.widget.WebDialogConfig
import com.zaldeto.jyrs.common.widget.showBigHintDialog
import java.lang.reflect.ParameterizedType

/**
 * 描述　: baseFragment with  ViewModel
 */
abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB>() {
    lateinit var mViewModel: VM

    /**
     * Returning true scopes the view model to the host activity and skips the default UI observers
     * in onViewCreated.
     */
    open fun isShareVM(): Boolean = false

    /**
     * 创建viewModel
     */
    private fun createViewModel() {
        val type = javaClass.genericSuperclass
        // Only the direct superclass is inspected; if it carries no type arguments, mViewModel is
        // never assigned.
        if (type is ParameterizedType) {
            // Index 1 is VM, so for HomeFragment : BaseVMFragment<HomeBinding, HomeVM>() this
            // yields HomeVM.
            val tp = type.actualTypeArguments[1]
            // A type variable uses its bound; any other non-Class argument falls back to BaseViewModel.
            val tClass = tp as? Class<VM> ?: (tp as? java.lang.reflect.TypeVariable<*>)?.bounds?.firstOrNull() as? Class<VM> ?: BaseViewModel::class.java
            mViewModel = if (isShareVM()) {
                // NewInstanceFactory builds through a no-argument constructor, and the activity
                // store keeps one instance per class across that activity's fragments.
                ViewModelProvider(requireActivity().viewModelStore, ViewModelProvider.NewInstanceFactory()).get(tClass) as VM
            } else {
                ViewModelProvider(viewModelStore, ViewModelProvider.NewInstanceFactory()).get(tClass) as VM
            }
        }
    }

    /**
     * 创建livedataObserver
     */
    abstract fun createObserver()

    /**
     * 显示Error页面
     */
    open fun showError() {

    }

    /**
     * 关闭SmartRefreshLayout
     */
    open fun dismissSmartRefreshLayout() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This must run first, because the registration and createObserver below read the lateinit
        // mViewModel, which throws if it is read while unset.
        createViewModel()
        //注册默认的加载框
        if (!isShareVM()) {
            registorDefUIChange(mViewModel)
        }
        createObserver()
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * 使用app fragment修改viewmodel默认回调
     * @param viewModel BaseViewModel
     */
    fun registorDefUIChange(viewModel: BaseViewModel? = null) {
        // A null argument is allowed and registers nothing.
        if (viewModel == null) return
        //显示弹窗
        viewModel.loadingChange.showDialog.observe(viewLifecycleOwner, Observer {
            showLoading(it)
        })

        //关闭弹窗
        viewModel.loadingChange.dismissDialog.observe(viewLifecycleOwner, Observer {
            dismissLoading()
        })

        //关闭刷新
        viewModel.loadingChange.dismissSmartRefreshLayout.observe(viewLifecycleOwner, Observer {
            dismissSmartRefreshLayout()
        })

        //登录失效
        viewModel.loadingChange.loginIsOutdated.observe(viewLifecycleOwner) {
            // The sign-out goes through the host activity.
            UserManage.signOut(requireActivity())
        }

        //网络异常
        viewModel.loadingChange.networkError.observe(viewLifecycleOwner) {
            showError()
        }

        //认证检测
        viewModel.loadingChange.authentication.observe(viewLifecycleOwner) {
            // The confirm button opens authentication and then closes the dialog.
            showBigHintDialog({
                it.title = "认证提醒"
                it.okText = "前往认证"
                it.content = "感谢您信任并使用“示例应用”产品和服务\n" +
                        "此功能需要认证后才能进行下一步操作\n" +
                        "请先完成身份认证"
            }, { dialog, _ ->
                UserManage.toAuthentication(requireActivity())
                dialog.dismiss()
            })
        }

        //收到刷新事件后重新加载数据
        viewLifecycleOwner.receiveEventLive<String>(Constant.LIVE_REFRESH) {
            // Any LIVE_REFRESH event carrying a String reloads the data through initData, with
            // delivery tied to the view lifecycle.
            initData()
        }
    }

    companion object {
        /** 认证提醒弹窗的文字 */
        @JvmStatic
        fun applyWebDialogConfig(config: WebDialogConfig) {
            // These are the same title, button text and content as the inline authentication
            // dialog in registorDefUIChange.
            config.title = "认证提醒"
            config.okText = "前往认证"
            config.content = "感谢您信任并使用“示例应用”产品和服务\n" +
                    "此功能需要认证后才能进行下一步操作\n" +
                    "请先完成身份认证"
        }

        /** 认证提醒: 点前往认证打开认证页 */
        @JvmStatic
        fun showAuthHintDialog(fragment: BaseVMFragment<*, *>, msg: String?) {
            // The texts come from applyWebDialogConfig, and confirming opens authentication from
            // the fragment's activity.
            showBigHintDialog({ applyWebDialogConfig(it) }, { dialog, _ ->
                UserManage.toAuthentication(fragment.requireActivity())
                dialog.dismiss()
            })
        }

        /** 登录失效: 退出登录并打开登录页 */
        @JvmStatic
        fun signOutUser(fragment: BaseVMFragment<*, *>, msg: String?) {
            // requireActivity throws if the fragment is not attached.
            UserManage.signOut(fragment.requireActivity())
        }
    }

    /**
     * 为多个viewModel注册加载框的显示与关闭
     */
    fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        viewModels.forEach { viewModel ->
            //显示弹窗
            viewModel.loadingChange.showDialog.observe(this, Observer {
                showLoading(it)
            })
            //关闭弹窗
            viewModel.loadingChange.dismissDialog.observe(this, Observer {
                dismissLoading()
            })
        }
    }

    /** 认证提醒弹窗: 点前往认证打开认证页并关闭弹窗 */
    fun goToAuthentication(dialog: com.kongzue.dialogx.dialogs.CustomDialog, view: View) {
        // It has the same two-argument shape as the confirm callbacks passed to showBigHintDialog
        // above.
        UserManage.toAuthentication(requireActivity())
        dialog.dismiss()
    }


}
