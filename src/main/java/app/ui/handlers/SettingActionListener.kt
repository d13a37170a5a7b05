/*
 * Handles a settings-screen click by action code: 0 starts the config request on the activity's
 * view model, and any other code opens a fixed web page through an ACTION_VIEW intent.
 */
package app.ui.handlers

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.viewModelScope
import app.viewmodel.getConfig
import com.zaldeto.jyrs.section.setting.activity.SettingActivity
import kotlinx.coroutines.launch

class SettingActionListener(val activity: SettingActivity, val action: Int) : (Any?) -> Unit {
    override fun invoke(v: Any?) {
        // The cast throws if v is null or not a View.
        v as View
        when (action) {
            0 -> {
                //获取配置
                val viewModel = activity.mViewModel
                // getConfig suspends, so it runs in viewModelScope, which ties the request to the
                // view model's lifetime.
                viewModel.viewModelScope.launch { viewModel.getConfig() }
            }
            else -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://beian.miit.gov.cn")
                activity.startActivity(intent) // 跳转活动意图
            }
        }
    }
}
