package app.authentication.task

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.HospitalData
import com.zaldeto.jyrs.section.authentication.viewmodel.HospitalOptionsViewModel
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.toAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
object HospitalOptionsHospitalCoroutine {
    suspend operator fun invoke(
        viewModel: HospitalOptionsViewModel,
        params: Map<String, String>
    ) {
        // This uses the same endpoint as HospitalOptionsProvinceHospitalCoroutine. It passes false
        // as the first argument and writes to hospitalOptions instead of provinceHospital, so
        // neither result overwrites the other.
        viewModel.launchWithProgress(
            false,
            request = RxHttp.get("/business/common/hospital/front/listByCityCode")
                .addAll(params)
                .toAwait(BaseRxHttp.wrapResponseParser<ClassifyData<List<HospitalData>>>(typeOf<ClassifyData<List<HospitalData>>>().javaType)),
            isShowErrorPage = true,
            onSuccess = {
                viewModel.response.hospitalOptions.value = it
            }
        )
    }
}
