/*
 * Base fragment that builds its view binding by reflection and runs setup hooks in a fixed order.
 * onCreateView finds the first ViewBinding type argument up the class hierarchy and calls that
 * class's static inflate(LayoutInflater, ViewGroup, boolean). onViewCreated then clears isLoaded
 * and runs initView and initListener, and the first onResume while not hidden runs initData. The
 * binding exists only from onCreateView to onDestroyView, so the hooks must not touch it outside
 * that window.
 */
package com.zaldeto.jyrs.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.common.utils.LoadingUtils
import java.lang.reflect.ParameterizedType
import java.lang.reflect.TypeVariable

/**
 * Fragment基类: ViewBinding由第一个类型参数的静态inflate创建；initView/initListener在视图创建后调用，
 * initData在第一次onResume时调用(懒加载)。
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    /**
     * Nulled in onDestroyView so the fragment does not keep the destroyed view tree alive.
     */
    private var _binding: VB? = null

    /** Throws outside onCreateView..onDestroyView. */
    val binding: VB get() = _binding!!

    /** 第一次加载(initData)是否已经做过 */
    var isLoaded = false

    /**
     * Created on first use through requireActivity, so the first call must come while the fragment
     * is attached.
     */
    val dialogUtils: LoadingUtils by lazy { dialogUtilsOf(this) }

    abstract fun initView()//布局初始化

    abstract fun initData()//数据加载

    abstract fun initListener()//监听初始化

    /**
     * The JVM name is changed because the isLoaded property's getter already compiles to
     * isLoaded().
     */
    @JvmName("isLoadedOnce")
    fun isLoaded(): Boolean = isLoaded

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val method = bindingClass(javaClass).getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        // Passing false for attachToParent leaves attaching the view to the fragment manager; the
        // reflective result is cast unchecked to VB.
        _binding = method.invoke(null, inflater, container, false) as VB
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset so that a recreated view, for example after returning from the back stack, loads
        // data again on the next resume.
        isLoaded = false
        initView()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // 懒加载: 只在第一次可见时加载数据
        if (!isLoaded && !isHidden) {
            isLoaded = true
            initData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun showLoading() {
        showLoading(getString(R.string.loading))
    }

    fun showLoading(msg: String) {
        dialogUtils.showLoading(msg)
    }

    fun dismissLoading() {
        dialogUtils.dismissLoading()
    }

    open fun showToast(msg: String) {
        Toaster.show(msg)
    }

    /** 已登录时返回true；未登录时打开登录页并返回false */
    fun loginInterceptor(): Boolean {
        if (UserManage.isLogin()) return true
        requireActivity().toLoginActivity { }
        return false
    }

    companion object {
        @JvmStatic
        fun dialogUtilsOf(fragment: BaseFragment<*>): LoadingUtils = LoadingUtils(fragment.requireActivity())

        /** The first ViewBinding class among the type arguments of the class's generic ancestors. */
        @JvmStatic
        fun bindingClass(start: Class<*>): Class<*> {
            var c: Class<*>? = start
            // Walks the superclasses; for class Foo : BaseFragment<FooBinding>, the first step
            // sees BaseFragment<FooBinding> and returns FooBinding.
            while (c != null && c != Any::class.java) {
                val type = c.genericSuperclass
                if (type is ParameterizedType) {
                    type.actualTypeArguments.forEach {
                        // A type variable (a generic base created directly) stands for its bound.
                        val arg = if (it is TypeVariable<*>) it.bounds.firstOrNull() else it
                        if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) return arg
                    }
                }
                c = c.superclass
            }
            throw IllegalStateException("no ViewBinding type argument on ${start.name}")
        }
    }
}
