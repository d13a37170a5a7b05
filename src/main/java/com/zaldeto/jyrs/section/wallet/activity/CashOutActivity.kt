/*
 * Runs the cash-out screen: it asks the view model for the user's bound accounts and balance, lets
 * the user pick an account and type an amount, and then works in two steps. Submit calls
 * cashMoneyInfo. Its result arrives on cashMoney and opens CashOutDialogBinder, which shows the
 * amount, fee and net sum. Only the dialog's confirm button calls submit, and goBack then closes
 * the screen. The chosen account reaches the view model through payType, and the dialog field
 * keeps the open dialog so confirm can dismiss it.
 */
package com.zaldeto.jyrs.section.wallet.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import app.product.coroutines.DispatchLambda
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constants
import com.zaldeto.jyrs.common.entity.CashMoneyData
import com.zaldeto.jyrs.common.entity.BindWalletData
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.utils.MathUtil
import com.zaldeto.jyrs.databinding.ActivityCashOutBinding
import com.zaldeto.jyrs.section.wallet.viewmodel.CashOutViewModel
import com.zaldeto.jyrs.section.html.WebViewActivity
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import java.util.regex.Matcher
import java.util.regex.Pattern

class CashOutActivity : BaseVMActivity<ActivityCashOutBinding, CashOutViewModel>() {

    /**
     * Set each time cashMoney shows a dialog, replacing any earlier reference; the confirm button
     * in CashOutDialogBinder dismisses through it.
     */
    var dialog: CustomDialog? = null
    /**
     * Position of the last tapped account row, -1 until a row is tapped; only the row click in
     * initView writes it.
     */
    var selectedIndex = -1

    /**
     *  创建观察者
     */
    override fun createObserver() {
        // Each emission replaces the whole account list shown in rvZone.
        mViewModel.userInfoResult.observe(this) {
            binding.rvZone.models = it
        }
        // The balance hint, fee and rules, the methods, and the amount caps (MaxAmountInputFilter/Watcher)
        mViewModel.userInfoLiveData.observe(this) { DispatchLambda(this, 14)(it) }
        // Fires once the submission has gone through: a toast, then the screen closes.
        mViewModel.goBack.observe(this) {
            Toast.makeText(this, "提现成功，请耐心等待打款～", Toast.LENGTH_SHORT).show()
            finish()
        }
        mViewModel.cashMoney.observe(this) {
            dialog = CustomDialog.show(CashOutDialogBinder(it, this))
        }
    }

    /**
     *
     * 初始化控件的点击事件
     */
    override fun initListener() {
        binding.tvAllIn.onClick {
            // Fills the field with the whole withdrawable amount held by the view model, formatted
            // by MathUtil.
            binding.editMoney.setText(MathUtil.format(mViewModel.maxMoney))
            //选中后，光标置后
            Selection.setSelection(binding.editMoney.text, binding.editMoney.text.length)
        }
        binding.titleBar.setOnBackPressListener {
            finish()
        }
        binding.btnSubmit.onClick {
            val value = binding.editMoney.text.toString()
            // Only an empty field is stopped here; any other text, such as "0", goes on to
            // cashMoneyInfo as typed.
            if (value.isEmpty()) {
                Toast.makeText(this@CashOutActivity, "提现金额不能为空", Toast.LENGTH_SHORT).show()
                return@onClick
            }
            // This does not withdraw yet: the result arrives at cashMoney and opens the
            // confirmation dialog.
            mViewModel.cashMoneyInfo(value)
        }
        binding.ivMore.onClick {
            // Opens the page at MINI_URL in WebViewActivity.
            ActivityUtils.startActivity(
                Bundle().apply {
                    putString(Constants.KEY_URL, Constants.MINI_URL)
                },
                WebViewActivity::class.java
            )
        }
    }

    /**
     *  初始化控件
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Loads the accounts and balance that the observers in createObserver render.
        mViewModel.getUserInfo(true)
        binding.rvZone.setHasFixedSize(true)
        // Rows are BindWalletData items; tapping one records its position and its account type.
        binding.rvZone.linear().setup {
            addType<BindWalletData>(R.layout.item_cash_out_zone)
            onClick(R.id.item) {
                selectedIndex = modelPosition
                // The fee and the withdrawal go to the account chosen here.
                mViewModel.payType.value = getModel<BindWalletData>().walletBindingType.toString()
            }
        }
    }

    /**
     *
     * 自定义数字输入限制器
     */
    class MaxAmountInputFilter(private val maxAmount: Double) : InputFilter {
        /**
         * Works on the text the edit would produce: dest with dstart..dend replaced by
         * source[start, end). Returning null keeps the edit, and returning empty text drops the
         * typed characters. Example: with dest "12.3" and the cursor at 4, typing "4" gives
         * "12.34", which matches and is kept; typing one more digit gives "12.345", which has
         * three decimals and is dropped.
         */
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // 获取当前输入框中的内容
            val input = dest.toString()
            // 构建新的字符串
            val newString = StringBuilder().append(input.substring(0, dstart)).append(source?.subSequence(start, end))
                .append(input.substring(dend)).toString()
            // 如果新的字符串为空，则不进行过滤
            if (newString.isEmpty()) {
                // Deleting everything leaves an empty field, which is allowed.
                return null
            }
            // 将新的字符串转换为 Double 类型
            val newAmount = newString.toDoubleOrNull()
            // 如果新的字符串大于最大限制，则不进行过滤
            if (newAmount != null && newAmount > maxAmount) {
                return null
            }
            // 只允许数字，最多两位小数
            val pattern: Pattern = Pattern.compile("^[0-9]+(\\.[0-9]{0,2})?$");
            val matcher: Matcher = pattern.matcher(newString)
            if (!matcher.matches()) {
                return "";
            }
            return null
        }
    }

    /**
     *
     * 自定义输入监听器，超过最大金额时重置为最大金额
     */
    class MaxAmountWatcher(private val maxAmount: Double, private val activity: CashOutActivity) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        /**
         * Text that is not a number, such as "" or ".", is ignored. When the value exceeds
         * maxAmount, the field is overwritten with maxAmount.toString(), so with a cap of 100.0,
         * typing 150 leaves "100.0" in the field.
         */
        override fun afterTextChanged(s: Editable?) {
            s?.toString()?.toDoubleOrNull()?.let {
                if (it > maxAmount) {
                    // 移除监听器，防止无限循环
                    activity.binding.editMoney.removeTextChangedListener(this)
                    // 设置最大金额
                    activity.binding.editMoney.setText(maxAmount.toString())
                    // 将光标移到最后一个字符之后
                    activity.binding.editMoney.setSelection(activity.binding.editMoney.text.length)
                    // 重新添加监听器
                    activity.binding.editMoney.addTextChangedListener(this)
                }
            }
        }
    }

    /**
     * 自定义弹窗
     * data自定义数据
     * activity获得上下文对象
     */
    class CashOutDialogBinder(
        private val data: CashMoneyData, private val activity: CashOutActivity
    ) : OnBindView<CustomDialog>(R.layout.dialog_cash_out) {
        @SuppressLint("SetTextI18n")
        override fun onBind(dialog: CustomDialog, v: View) {
            v.findViewById<TextView>(R.id.tvTitle).text = data.cashMoneyYuan
            v.findViewById<TextView>(R.id.tvMoney).text = data.serviceChargeYuan
            v.findViewById<TextView>(R.id.tvDetail).text = data.realMoneyYuan
            // Cancel only closes the dialog; nothing is submitted.
            v.findViewById<FrameLayout>(R.id.frCancel).onClick {
                dialog.dismiss()
            }
            // Confirm reads the amount again from editMoney at the moment of the tap, not from
            // data, so it submits whatever the field then holds.
            v.findViewById<FrameLayout>(R.id.frSure).onClick {
                activity.dialog?.dismiss()
                activity.mViewModel.submit(activity.binding.editMoney.text.toString())
            }
        }
    }


    companion object {
        /** The layout of the rows of the ivMore menu. */
        val TYPE_ITEM = R.layout.simple_text_row

        /** Menu rows: 常见问题 opens the help page, 提现进度 the cash-out records. */
        const val EVENT_PROBLEM = 0
        const val EVENT_PROGRESS = 1
    }

    /** Runs the menu row [event] (one of the EVENT_ constants). */
    fun handle(event: Int) {
        // An event other than the two constants does nothing.
        when (event) {
            EVENT_PROBLEM -> ActivityUtils.startActivity(
                Bundle().apply { putString(Constants.KEY_URL, Constants.PAY_HELP_URL) },
                WebViewActivity::class.java
            )
            EVENT_PROGRESS -> ActivityUtils.startActivity(CashOutDetailActivity::class.java)
        }
    }
}
