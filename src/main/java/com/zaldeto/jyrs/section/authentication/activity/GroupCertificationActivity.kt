/*
 * Builds one certification form for either an organization or an enterprise, chosen by the
 * INTENT_ROLE_TYPE extra, and sends a filled GroupInfo to the view model. initView wires the same
 * widgets for both roles with different prompt strings. initData asks the view model for the
 * matching type options. createObserver feeds the returned regions, type labels, upload result and
 * server message back into the pickers and views. The certificate photo is uploaded as soon as it
 * is picked. Submit only reads the stored result from mViewModel.uploadPictures, so the upload
 * must finish before submit can pass.
 */
package com.zaldeto.jyrs.section.authentication.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.enums.UserTypeEnum
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.utils.ChineseInputFilter
import com.zaldeto.jyrs.common.utils.GlideEngine
import com.bumptech.glide.Glide
import com.zaldeto.jyrs.databinding.ActivityGroupCertificationBinding
import com.zaldeto.jyrs.section.authentication.viewmodel.GroupCertificationViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class GroupCertificationActivity : BaseVMActivity<ActivityGroupCertificationBinding, GroupCertificationViewModel>() {

    /**
     * Created by showOptionPicker, which initView calls only for the organization and enterprise
     * roles; its options arrive later through authenticationList.
     */
    lateinit var editJobTitlePicker: OptionPicker
    /**
     * Assigned at the end of initView. The city click handlers only read it when tapped, so it is
     * set by then, and createObserver gives it its data and its picked listener.
     */
    lateinit var addressPicker: AddressPicker

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra gives 0. Only the organization and enterprise values set up the form;
        // any other value leaves the title, labels and click handlers unset.
        val role = intent.getIntExtra(Constant.INTENT_ROLE_TYPE, 0)
        if (role == UserTypeEnum.USER_ORGANIZATION.type) {
            binding.tvDescription1.text = "为保证身份的准确性，请上传营业执照/注册证书"
            binding.tvType.hint = "请选择团体类型"
            binding.layerCity.onClick {
                addressPicker.show()
            }
            binding.tvType.onClick {
                editJobTitlePicker.show()
            }
            // Opens the gallery for a single image; the chosen file is uploaded right away and the
            // result comes back through uploadedImage.
            binding.ivAdd.onClick {
                PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .forResult(object : OnResultCallbackListener<LocalMedia?> {
                        override fun onResult(result: ArrayList<LocalMedia?>) {
                            // An empty result list is ignored. Otherwise only the first entry's
                            // availablePath is uploaded, and a null entry passes null on.
                            if (result.isNullOrEmpty()) return
                            mViewModel.uploadImage(result[0]?.availablePath)
                        }

                        override fun onCancel() {
                            toast("您取消了选择图片")
                        }
                    })
            }
            // Checks the fields in a fixed order and stops at the first failure, so at most one
            // message shows per tap. GroupInfo is sent only when name, type, city and photo all
            // pass, with identityType holding the role's int as text.
            binding.btnSubmit.onClick {
                val data = GroupInfo().apply { identityType = role.toString() }
                // The first branch runs only when checkString returns true; otherwise the handler
                // returns at once without checking the other fields. The stored name is trimmed.
                when (true) {
                    binding.editName.checkString("官方名称不能为空") -> {
                        data.groupName = binding.editName.textString.trim()
                    }
                    else -> return@onClick
                }
                // Type text equal to the prompt string counts as nothing chosen. Any other text,
                // which the type picker writes, is stored as groupType.
                when (binding.tvType.currentString) {
                    "请选择团体类型" -> {
                        toast("请选择团体类型")
                        return@onClick
                    }
                    else -> data.groupType = binding.tvType.currentString
                }
                // Same test for the city: the prompt value means no region was picked. Otherwise
                // the text written by the address picker, such as "city·province", becomes area.
                when (binding.tvCity.currentString) {
                    "请选择城市" -> {
                        toast("请选择城市/地区")
                        return@onClick
                    }
                    else -> data.area = binding.tvCity.currentString
                }
                // Null or empty means no upload has finished yet; otherwise the view model's
                // stored value is sent as certificateUrl.
                when (mViewModel.uploadPictures.isNullOrEmpty()) {
                    true -> {
                        toast("请上传证件照片")
                        return@onClick
                    }
                    else -> data.certificateUrl = mViewModel.uploadPictures
                }
                mViewModel.submit(data)
            }
            // Builds the type picker here so that the tvType handler above has one to show when
            // tapped.
            showOptionPicker("团体类型")
            binding.titleBar.title.text = "团体认证"
            binding.tvName.text = "官方名称"
            binding.editName.hint = "请输入组织机构官方名称"
        } else if (role == UserTypeEnum.USER_ENTERPRISE.type) {
            binding.tvDescription1.text = "为保证身份的准确性，请上传营业执照"
            binding.tvType.hint = "请选择企业类型"
            binding.layerCity.onClick {
                addressPicker.show()
            }
            binding.tvType.onClick {
                editJobTitlePicker.show()
            }
            binding.ivAdd.onClick {
                PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .forResult(object : OnResultCallbackListener<LocalMedia?> {
                        override fun onResult(result: ArrayList<LocalMedia?>) {
                            if (result.isNullOrEmpty()) return
                            mViewModel.uploadImage(result[0]?.availablePath)
                        }

                        override fun onCancel() {
                            toast("您取消了选择图片")
                        }
                    })
            }
            binding.btnSubmit.onClick {
                val data = GroupInfo().apply { identityType = role.toString() }
                when (true) {
                    binding.editName.checkString("企业名称不能为空") -> {
                        data.groupName = binding.editName.textString.trim()
                    }
                    else -> return@onClick
                }
                when (binding.tvType.currentString) {
                    "请选择企业类型" -> {
                        toast("请选择企业类型")
                        return@onClick
                    }
                    else -> data.groupType = binding.tvType.currentString
                }
                when (binding.tvCity.currentString) {
                    "请选择城市" -> {
                        toast("请选择城市/地区")
                        return@onClick
                    }
                    else -> data.area = binding.tvCity.currentString
                }
                when (mViewModel.uploadPictures.isNullOrEmpty()) {
                    true -> {
                        toast("请上传证件照片")
                        return@onClick
                    }
                    else -> data.certificateUrl = mViewModel.uploadPictures
                }
                mViewModel.submit(data)
            }
            showOptionPicker("企业类型")
            binding.titleBar.title.text = "企业认证"
            binding.tvName.text = "企业名称"
            binding.editName.hint = "请输入/选择企业名称"
        }
        // Replaces any input filters on the name field with ChineseInputFilter, for either role.
        binding.editName.filters = arrayOf(ChineseInputFilter())
        addressPicker = AddressPicker(this)
    }

    override fun initData() {
        val role = intent.getIntExtra(Constant.INTENT_ROLE_TYPE, 0)
        // Only the enterprise role loads the enterprise type list. Every other role value,
        // including the organization one, loads the group type list.
        mViewModel.loadOptions(if (role == UserTypeEnum.USER_ENTERPRISE.type) Constant.AUTHENTICATION_USER_ENTERPRISES_TYPE else Constant.AUTHENTICATION_USER_GROUP_TYPE)
    }

    override fun initListener() {
        binding.titleBar.setOnBackPressListener {
            finish()
        }
    }

    /**
     * Creates a new picker on each call, replacing the previous one. Picking an option writes its
     * text into tvType, which the submit check later reads, and rewrites the name hint.
     */
    fun showOptionPicker(title: String) {
        editJobTitlePicker = OptionPicker(this)
        editJobTitlePicker.setOnOptionPickedListener { _, item ->
            binding.tvType.text = item.toString()
            showAlterName(item.toString())
        }
        // Scrolling the wheel does nothing until an option is confirmed
        editJobTitlePicker.wheelLayout.setOnOptionSelectedListener { _, _ -> }
        editJobTitlePicker.setTitle(title)
        editJobTitlePicker.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_choose_type))
        editJobTitlePicker.wheelLayout.setIndicatorEnabled(false)
    }

    override fun createObserver() {
        // Splits the regions by whether they have children: those with children become provinces,
        // and those without become cities with no further level. For example, one region with
        // children and one without give one province and one city.
        mViewModel.provinceOptions.observe(this) {
            var provinces : ArrayList<Province> = ArrayList()
            var cities : ArrayList<City> = ArrayList()
            it.forEach {
                if(!it.children.isNullOrEmpty()){
                    provinces.add(it)
                }else{
                    cities.add(City(it.value,it.label,null))
                }
            }
            addressPicker.setData(provinces, cities)
            // With no city, only the province name is shown; otherwise it shows "city·province",
            // so province A with city B shows "B·A". This text becomes area on submit.
            addressPicker.setOnAddressPickedListener { province, city, _ ->
                when (city) {
                    null -> {
                        binding.tvCity.text = "${province.name}"
                    }
                    else -> {
                        binding.tvCity.text = "${city.name}·${province.name}"
                    }
                }
            }
        }
        // Only each item's dictLabel is kept, so the picked value and the stored groupType are
        // labels, not codes.
        mViewModel.authenticationList.observe(this) {
            editJobTitlePicker.setData(it.map {
                it.dictLabel
            })
        }
        // Any message other than null, empty or "0" closes the screen and is still shown as a
        // toast. Null or empty messages keep the screen open, and null shows an empty toast.
        mViewModel.toastMessage.observe(this) {
            if (!(it.isNullOrEmpty() || it == "0")) {
                finish()
            }
            toast(it ?: "")
        }
        // Runs after each successful upload and replaces the add button's image with the uploaded
        // picture.
        mViewModel.uploadedImage.observe(this) {
            showPictures(it)
        }
    }

    /** The picked type also names what the name field asks for. */
    fun showAlterName(type: String) {
        binding.editName.hint = "请输入${type}名称"
    }

    /** Shows the uploaded certificate photo in place of the add button. */
    fun showPictures(url: String?) {
        Glide.with(this).load(url).into(binding.ivAdd)
    }
}
