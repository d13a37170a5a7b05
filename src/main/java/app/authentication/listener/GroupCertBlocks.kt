/*
 * Turns each certification task object into a suspend block the view model's scope can launch,
 * taking its inputs from the call's arguments. The dictionary and province-city blocks first clear
 * their response LiveData, then run the task, then read whatever value the task left there.
 * Because the field was just nulled, a run that leaves no value keeps the derived lists as they
 * were. The upload and submit blocks pass straight through to the view model.
 */
package app.authentication.listener

import app.authentication.task.GroupCertDictionaryCoroutine
import app.authentication.task.GroupCertProvinceCityCoroutine
import app.authentication.task.GroupCertSubmitCoroutine
import app.authentication.task.GroupCertUploadImageCoroutine
import com.zaldeto.jyrs.section.authentication.activity.City
import com.zaldeto.jyrs.section.authentication.activity.Province
import com.zaldeto.jyrs.section.authentication.viewmodel.GroupCertificationViewModel
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.Continuation

// The group-certification requests as coroutine blocks, the form the screen's handlers launch
// (`launch(block = GroupCertSubmitCoroutine(vm, params, null))`); the last argument is unused.

/** Loads a dictionary; its entries become the view model's authenticationList. */
operator fun GroupCertDictionaryCoroutine.invoke(
    viewModel: GroupCertificationViewModel, dictType: String, continuation: Continuation<*>?
): suspend CoroutineScope.() -> Unit = {
    viewModel.response.dictClassify.value = null
    this@invoke(viewModel, dictType)
    viewModel.response.dictClassify.value?.data?.let { viewModel.authenticationList.value = it }
}

/** Loads provinces and cities into provinceData and the picker's provinceOptions. */
operator fun GroupCertProvinceCityCoroutine.invoke(
    viewModel: GroupCertificationViewModel, params: Map<String, String>, continuation: Continuation<*>?
): suspend CoroutineScope.() -> Unit = {
    viewModel.response.provinceCity.value = null
    this@invoke(viewModel, params)
    viewModel.response.provinceCity.value?.data?.let { list ->
        viewModel.provinceData.value = list
        // Codes become strings for the picker entities, and each province's children become its
        // City list in the same order.
        viewModel.provinceOptions.value = list.map { p ->
            Province(p.code.toString(), p.name, p.children.map { City(it.code.toString(), it.name, null) })
        }
    }
}

/**
 * The block holds the file until it is launched; the upload runs when the coroutine starts, not
 * when this is called.
 */
operator fun GroupCertUploadImageCoroutine.invoke(
    viewModel: GroupCertificationViewModel, file: File, continuation: Continuation<*>?
): suspend CoroutineScope.() -> Unit = { viewModel.upload(file) }

operator fun GroupCertSubmitCoroutine.invoke(
    viewModel: GroupCertificationViewModel, params: Map<String, String>, continuation: Continuation<*>?
): suspend CoroutineScope.() -> Unit = { viewModel.submitParams(params) }
