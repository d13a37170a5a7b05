package app.authentication.listener

import android.widget.EditText
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener
import com.zaldeto.jyrs.section.authentication.activity.PersonalCertificationActivity

/**
 * Обработчик выбора варианта из списка
 * @param editText Поле для выбранного значения
 * @param activity Текущая активность
 */
class JobTitlePickedListener(
  private val editText: EditText,
  private val activity: PersonalCertificationActivity
) :
  OnOptionPickedListener {
  override fun onOptionPicked(position: Int, item: Any) {
    editText.setText(item.toString())
    // The position goes into cityIndex, which JobTitleOrImageHandler uses as the default position
    // when reopening editJobTitlePicker.
    activity.mViewModel.cityIndex = position
  }
}
