/*
 * Logs the live SDK licence result code and reason when the check ends.
 */
package listeners

import com.tencent.rtmp.TXLiveBaseListener
import util.LogUtil

/**
 * 直播SDK licence 校验结果(MyApplication 注册到 TXLiveBase)。0 为通过，其他为拒绝，只记日志。
 */
class TxLiveListener : TXLiveBaseListener() {
    override fun onLicenceLoaded(result: Int, reason: String?) {
        LogUtil.log("TXLiveBase licence: $result $reason")
    }
}
