/*
 * Builds one identity-certification form and reshapes it for one of three roles, chosen by the
 * role-type intent extra: doctor, student or practitioner. Each branch relabels the shared
 * hospital, department, office and job-title rows, and makes some rows read-only so that only a
 * picker or another screen can fill them. Each branch also attaches click handlers from the
 * listener classes. Lists the view model loads come back through createObserver to handlers that
 * fill a picker and show it. The doctor branch validates and submits inline; the other two
 * branches hand submission to handlers and observe endEvent to open the result page.
 */
package com.zaldeto.jyrs.section.authentication.activity

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.EditText

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import app.adapter.ListenerDispatcher
import app.authentication.listener.CertificationActionHandler
import app.authentication.listener.JobTitleDataHandler
import app.authentication.listener.JobTitleOrImageHandler
import app.authentication.listener.JobTitlePickedListener
import app.authentication.listener.OfficeClickHandler
import app.authentication.listener.PersonalCertificationCallback
import app.authentication.listener.PersonalCertificationClickHandler
import app.authentication.listener.SchoolOrSuccessHandler
import app.authentication.listener.SubmitOrJobTitleHandler
import com.drake.channel.receiveEventLive
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.HospitalData
import com.zaldeto.jyrs.common.enums.UserTypeEnum
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.utils.ChineseInputFilter
import com.zaldeto.jyrs.databinding.ActivityPersonalCertificationBinding
import com.zaldeto.jyrs.section.authentication.viewmodel.PersonalCertificationViewModel

import java.util.Calendar

class PersonalCertificationActivity : BaseVMActivity<ActivityPersonalCertificationBinding, PersonalCertificationViewModel>() {

    /**
     * Created at the end of initView for every role value, after the branch runs. The doctor
     * branch's ivAdd click shows it with the current offices list.
     */
    lateinit var optionPicker: OptionPicker

    /**
     * Assigned only inside setupOptionPicker, which each of the three branches calls. If roleType
     * matches no branch, this field stays unset, and any read of it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var editJobTitlePicker: OptionPicker

    /**
     * Assigned only in the doctor branch; it writes the picked item's text into editGrade.
     */
    lateinit var newDitJobTitlePicker: OptionPicker

    /**
     * Assigned only in the student and practitioner branches.
     */
    lateinit var addressPicker: AddressPicker

    /**
     * Registered in a property initializer so that registration happens during construction. The
     * Activity Result API requires registration before the activity reaches STARTED. The department
     * picked on DepartmentSelectionActivity comes back here (ListenerDispatcher.onActivityResult).
     */
    val activityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), ListenerDispatcher(this, 0))


    companion object {
        // The wheel position preselected when ivAdd opens optionPicker.
        const val defaultIndex = 0
    }


    override fun initView(savedInstanceState: Bundle?) {

        // Falls back to 0 when the extra is absent. A value that equals none of the three role
        // types skips every branch below, so only optionPicker is built.
        val roleType= intent.getIntExtra(Constant.INTENT_ROLE_TYPE,0)

        if(roleType== UserTypeEnum.USER_DOCTOR.type){

            // For doctors, editJobTitlePicker fills editJobTitle, the optional level row.
            setupOptionPicker(binding.editJobTitle,"选择职称")

            val editGrade = binding.editGrade
            newDitJobTitlePicker = OptionPicker(this)
            newDitJobTitlePicker.apply {
                setOnOptionPickedListener { position, item ->
                    editGrade.setText(item.toString())
                }
                wheelLayout.setOnOptionSelectedListener { position, item ->
                }
                setTitle("选择职称")
                setBackgroundDrawable(ContextCompat.getDrawable(this@PersonalCertificationActivity, R.drawable.bg_roundcorner_ffffff_16))
                wheelLayout.setIndicatorEnabled(false)  // 关闭条目背景
            }
            // Limits the name field to what ChineseInputFilter accepts.
            binding.editName.filters = arrayOf<InputFilter>(ChineseInputFilter())

            binding.editHospital.apply {
                hint = ("请选择所在医疗机构及院区")
                // With no key listener and no focus, the field's text can only be set by code;
                // taps still reach the onClick handler attached further down.
                keyListener = null  // 禁止编辑
                isFocusable = false  // 不获取焦点
            }

            binding.editDepartment.apply {
                hint = ("请选择科室")
                keyListener = null  // 禁止编辑
                isFocusable = false  // 不获取焦点

            }

            binding.editOffice.apply {
                hint = ("请选择职务")
                keyListener = null  // 禁止编辑
                isFocusable = false  // 不获取焦点
            }

            // The grade row is made visible only in this branch, and it holds the required job
            // title.
            binding.layerGrade.visibility=View.VISIBLE
            binding.editGrade.apply {
                hint = ("请选择职称")
                keyListener = null  // 禁止编辑
                isFocusable = false  // 不获取焦点
            }

            binding.tvJobTitle.text=ContextCompat.getString(this, R.string.mine_info_job_title)

            binding.editJobTitle.apply {
                hint = ("请选择职称等级 (非必填)")
                keyListener = null  // 禁止编辑
                isFocusable = false  // 不获取焦点
            }

            //医生不需要选择城市
            binding.layerCity.visibility=View.GONE

            // Department on its own screen (for a result), post and grade pickers whose first tap
            // loads their list (the observers below show them), the level picker, the hospital
            // screen.
            binding.editDepartment.onClick(block = PersonalCertificationClickHandler(this, 2))

            binding.editOffice.onClick(block = OfficeClickHandler(this, 2))

            binding.editJobTitle.onClick(block = CertificationActionHandler(this, 3))

            // Wrapped in a lambda: the callback object is invoked with the tapped view.
            binding.editHospital.onClick { PersonalCertificationCallback(this, 0)(it) }

            binding.editGrade.onClick(block = PersonalCertificationClickHandler(this, 0))
            // The ID photo: picked through PictureSelector, then uploaded (OfficeClickHandler kind 0).
            binding.layerAddImage.onClick(block = OfficeClickHandler(this, 0))
            binding.ivAdd.onClick{
                // Reads the offices value at tap time, so the list is whatever the view model last
                // loaded, or null before any load.
                optionPicker.setData(mViewModel.offices.value)
                optionPicker.setDefaultPosition(defaultIndex)
                optionPicker.show()
            }


            // The chosen hospital is stored in the view model and its title is shown in the
            // read-only field. Submission checks the stored value, not the field text.
            receiveEventLive<HospitalData>(Constant.LIVE_SELECT_HOSPITAL) {item->
                        item.let {
                            mViewModel.setHospitalName(it)
                            binding.editHospital.setText(it.title)
                        }
            }

            binding.btnSubmit.onClick{
                binding.apply {
                    // Fields are read once per tap, then checked in this order: photo, name, ID
                    // number, hospital, department, post, grade. The first empty one shows its
                    // toast and ends the click. editJobTitle is not checked, matching its optional
                    // hint.
                    var uri=mViewModel.uploadedImage.value
                    var name=editName.text.toString()
                    var code=editCode.text.toString()
                    var customizedHospitalName=editHospital.text.toString()
                    // Comes from setHospitalName, so it stays empty until a hospital event has
                    // arrived, whatever the field shows.
                    var hospitalName=mViewModel.getHospitalName()
                    var departmentName=editDepartment.text.toString()
                    var officeName=editOffice.text.toString()
                    var jobTitleName=editGrade.text.toString()
                    if(uri.isNullOrEmpty()){
                        toast("请上传个人证件照")
                        return@onClick
                    }

                    if(name.isNullOrEmpty()){
                        toast("请输入姓名")
                        return@onClick
                    }

                    if(code.isNullOrEmpty()){
                        toast("请输入身份证号")
                        return@onClick
                    }
                    if(hospitalName.isNullOrEmpty()){
                        toast("请输入就医医院")
                        return@onClick
                    }
                    if(departmentName.isNullOrEmpty()){
                        toast("请输入科室")
                        return@onClick
                    }
                    if(officeName.isNullOrEmpty()){
                        toast("请选择职务")
                        return@onClick
                    }

                    if(jobTitleName.isNullOrEmpty()){
                        toast("请选择职称")
                        return@onClick
                    }

                    // Both the field text and the stored hospital name are sent, so the view model
                    // receives the display title and the stored value separately.
                    mViewModel.actionAuthentication(this@PersonalCertificationActivity,5,uri,name,code,customizedHospitalName,hospitalName,departmentName,officeName,jobTitleName )
                }
            }

            // Starts the doctor-form data load; its results reach the pickers through the
            // observers in createObserver.
            mViewModel.initHospitalDepartmentOfficeData()
        }else if(roleType== UserTypeEnum.USER_STUDENT.type){

            binding.editName.filters = arrayOf<InputFilter>(ChineseInputFilter())
            addressPicker = AddressPicker(this)
            // For students, editJobTitlePicker fills editOffice, which is relabeled as the degree
            // row.
            setupOptionPicker(binding.editOffice,"选择学历")
            // Students upload no ID photo, so that row is hidden.
            binding.layerAddImage.visibility=View.GONE

            binding.layerCity.visibility=View.VISIBLE

            binding.tvHospital.text= ContextCompat.getString(this, R.string.student_graduation_school)
            binding.editHospital.apply {
                hint = ("请选择就读学校全称及院区")
                keyListener = null  // 禁止编辑
                isFocusable = false  // 不获取焦点
            }

            binding.tvDepartment.text= ContextCompat.getString(this, R.string.authentication_specialty)
            // The major row keeps its key listener, so it is typed; that is why its arrow is
            // hidden next.
            binding.editDepartment.apply {
                hint = ("请输入专业全称")
            }

            binding.ivArrowhead2.visibility=View.GONE

            binding.tvOffice.text= ContextCompat.getString(this, R.string.authentication_grade)
            binding.editOffice.apply {
                hint = ("请选择最高学历")
                keyListener = null  // 禁止编辑
                isFocusable = false  // 不获取焦点
            }

            binding.tvJobTitle.text= ContextCompat.getString(this, R.string.authentication_education)
            binding.editJobTitle.apply {
                hint = ("请选择入学年份")
                keyListener = null  // 禁止编辑
                isFocusable = false  // 不获取焦点
            }

            // The degree picker (its first tap loads the list) and the school screen.
            binding.editOffice.onClick(block = JobTitleOrImageHandler(this, 0))

            binding.editHospital.onClick(block = SchoolOrSuccessHandler(this, 0))


            // Registered again here because each branch subscribes only for its own role; a school
            // choice reuses the hospital event and setter.
            receiveEventLive<HospitalData>(Constant.LIVE_SELECT_HOSPITAL) {item->
                item.let {
                    mViewModel.setHospitalName(it)
                    binding.editHospital.setText(it.title)
                }
            }

            binding.layerCity.gone()

            // A fresh year picker is built on every tap; see showEnrollYearPicker.
            binding.editJobTitle.onClick{
                showEnrollYearPicker()
            }

            // Name, school, major, degree and year are checked in order; an accepted submit opens
            // the result page.
            binding.btnSubmit.onClick(block = PersonalCertificationClickHandler(this, 1))
            // The same success handler as the practitioner branch watches endEvent to leave the
            // form after an accepted submit.
            mViewModel.endEvent.observe(this, SchoolOrSuccessHandler(this, 1))


        }else if(roleType== UserTypeEnum.USER_PRACTITIONERS.type){

            binding.editName.filters = arrayOf<InputFilter>(ChineseInputFilter())
            addressPicker = AddressPicker(this)
            // Empty title. editJobTitlePicker fills editJobTitle here.
            setupOptionPicker(binding.editJobTitle,"")
            binding.layerAddImage.visibility=View.GONE

            binding.layerCity.visibility=View.VISIBLE

            binding.tvHospital.text= ContextCompat.getString(this, R.string.authentication_specific_practice_organization)
            binding.editHospital.apply {
                hint = ("请输入具体从业身份")
            }

            binding.ivArrowhead1.visibility=View.GONE

            binding.tvDepartment.text= ContextCompat.getString(this, R.string.authentication_specific_practice_unit)
            binding.editDepartment.apply {
                hint = ("请输入所在单位全称")
            }
            binding.ivArrowhead2.visibility=View.GONE

            binding.tvOffice.text= ContextCompat.getString(this, R.string.authentication_position)
            binding.editOffice.apply {
                hint = ("请输入所属部门")
            }

            binding.ivArrowhead3.visibility=View.GONE

            binding.tvJobTitle.text= ContextCompat.getString(this, R.string.authentication_business_name)
            binding.editJobTitle.apply {
                hint = ("请输入职务名称")
            }

            binding.ivArrowhead4.visibility=View.GONE

            // The city row is the only field opened by a picker in this branch; its first tap
            // loads the provinces, which the provinceOptions observer hands to the picker.
            binding.layerCity.onClick(block = CertificationActionHandler(this, 1))


            binding.editJobTitle.onClick{
                // The tap does nothing until authenticationList holds at least one item. The
                // picker then opens on the first entry.
                if(!mViewModel.authenticationList.value.isNullOrEmpty()){
                    editJobTitlePicker.setData(mViewModel.authenticationList.value)
                    editJobTitlePicker.setDefaultPosition(0)
                    editJobTitlePicker.show()
                }

            }

            // Name, province/city, identity, employer, department and post are checked in order;
            // an accepted submit opens the result page.
            binding.btnSubmit.onClick(block = SubmitOrJobTitleHandler(this, 0))
            mViewModel.endEvent.observe(this, SchoolOrSuccessHandler(this, 1))
        }
        // Built after the branches, so every role gets it; the doctor's ivAdd click can only fire
        // after initView returns, by which time it exists.
        optionPicker = OptionPicker(this)
    }

    override fun initData() {
    }

    override fun initListener() {

        // The title bar's back action just finishes the activity, so the form's entries are not
        // kept.
        binding.titleBar.setOnBackPressListener{
            finish()
        }
    }


    override fun createObserver() {

        mViewModel.departments.observe(this) { wheelItemDataList ->
        }

        // A loaded list goes to the handler that fills its picker and shows it.
        mViewModel.offices.observe(this) { OfficeClickHandler(this, 1)(it) }

        // Emissions of the authentication list go to the job-title handler, which fills a picker
        // with them.
        mViewModel.authenticationList.observe(this) { JobTitleDataHandler(this, 1)(it) }

        // Loaded option lists go through kind 1 of the same handler class that submits the
        // practitioner form.
        mViewModel.authenticationOptions.observe(this) { SubmitOrJobTitleHandler(this, 1)(it) }

        mViewModel.uploadedImage.observe(this) { image ->
        }

        mViewModel.toastMessage.observe(this) { message ->
            if (message != null) {
              toast(message)
            }
        }

        // Loaded provinces go to the callback that fills the city picker, completing the first tap
        // on layerCity.
        mViewModel.provinceOptions.observe(this) { PersonalCertificationCallback(this, 2)(it) }

    }


    /**
     * Replaces editJobTitlePicker on each call, so the last call decides which field it fills. The
     * target is editJobTitle for doctors and practitioners, and editOffice for students.
     */
    private fun setupOptionPicker(editText: EditText, title: String) {
        editJobTitlePicker = OptionPicker(this)
        editJobTitlePicker.apply {
            // The picked item's toString() becomes the field text; its position is kept as cityIndex.
            setOnOptionPickedListener(JobTitlePickedListener(editText, this@PersonalCertificationActivity))


            wheelLayout.setOnOptionSelectedListener { position, item ->
            }

            setTitle(title)
            setBackgroundDrawable(ContextCompat.getDrawable(this@PersonalCertificationActivity, R.drawable.bg_roundcorner_ffffff_16))
            // Every picker here uses the same rounded background and hides the row indicator, so
            // all pickers look alike.
            wheelLayout.setIndicatorEnabled(false) // 关闭条目背景
        }
    }

    lateinit var   timePicker:DatePicker
    /**
     * Shows a year-month wheel from January 2016 to December of the current year. The month wheel
     * is hidden and only the year is written, so in effect the user picks a year. When the current
     * year is Y, the wheel lists Y - 2016 + 1 years: six entries when Y is 2021. The picked year
     * replaces the text of editJobTitle, which students see as the enrollment row.
     */
    fun showEnrollYearPicker(){
        timePicker=DatePicker(this)
        timePicker.apply {
            setBodyWidth(240)
            setTitle("选择入学年份")
            // Calendar.getInstance() is read when the picker is built, so the upper bound follows
            // the device clock each time the row is tapped.
            wheelLayout.setRange(
                DateEntity.target(
                    2016, 1, 1
                ),
                DateEntity.target(Calendar.getInstance().get(Calendar.YEAR), 12, 1))

            wheelLayout.setDateMode(DateMode.YEAR_MONTH)
            var month=wheelLayout.monthWheelView
            month.gone()

            // Only the year wheel gets a suffix label; the month and day labels are left empty,
            // since those wheels are hidden or unused.
            wheelLayout.setDateLabel("年", "", "")
            setBackgroundDrawable(ContextCompat.getDrawable(this@PersonalCertificationActivity, R.drawable.bg_roundcorner_ffffff_16))
            wheelLayout.setIndicatorEnabled(false) // 关闭条目背景

            setOnDatePickedListener { year, month, day ->
                binding.editJobTitle.setText(year.toString())
            }
            show()
        }
    }
}
