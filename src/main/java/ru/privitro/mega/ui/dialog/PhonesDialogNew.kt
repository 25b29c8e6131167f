/*
 * Lists phone numbers in a bottom sheet, one row per map entry in the map's order, and closes the
 * sheet before dialling the tapped number. The map comes in through the constructor, is stored in
 * the saved state and is read back in onCreate. onViewCreated runs after that, so it builds the
 * rows from the current map and then sizes the background image by how many numbers there are.
 */
package ru.privitro.mega.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import jp.wasabeef.glide.transformations.MaskTransformation

import ru.privitro.mega.R
import ru.privitro.mega.ui.base.MvpBaseBottomSheetFragment
import ru.privitro.mega.ui.views.TopCropImageView
import ru.privitro.mega.utils.PhonesUtils

/**
 * Keys are the numbers shown and dialled; values are the optional captions under them. The sheet
 * the system makes again (after a rotation) takes them from its saved state.
 */
class PhonesDialogNew(var phonesMap: Map<String, String?> = emptyMap()) : MvpBaseBottomSheetFragment() {
    companion object {
        @JvmStatic
        val TAG = "PhonesDialogNew"
        /**
         * Bundle key under which onSaveInstanceState stores the map and onCreate reads it back.
         */
        private const val PHONES_KEY = "PHONES_KEY"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a restored instance finds the key. The unchecked cast relies on onSaveInstanceState
        // having stored a map of String to String?.
        @Suppress("UNCHECKED_CAST")
        savedInstanceState?.getSerializable(PHONES_KEY)?.let { phonesMap = it as Map<String, String?> }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copied into a LinkedHashMap because the Map type is not Serializable, and the copy keeps
        // the entry order that the rows follow.
        outState.putSerializable(PHONES_KEY, LinkedHashMap(phonesMap))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_choice, container, false)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setContentView(View.inflate(context, R.layout.dialog_choice, null))
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setPhones reads view, so it works only once the view exists. Each call appends rows and
        // never clears old ones.
        setPhones(phonesMap)

        Glide.with(this.view!!.findViewById<LinearLayout>(R.id.containerLL))
            .load(R.drawable.ic_filter_background)
            .apply(RequestOptions.bitmapTransform(MaskTransformation(R.drawable.mask_bottom_sheet_shape)))
            .into(this.view!!.findViewById<TopCropImageView>(R.id.backgroundIV))

        // With more than five numbers, say six, the image height follows its width at 320:300, so
        // an image 320 wide is 300 tall. With five or fewer, its bottom is tied to the parent's
        // bottom instead.
        if (phonesMap.size > 5) {
            (this.view!!.findViewById<TopCropImageView>(R.id.backgroundIV)
                .layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "H,320:300"
        } else {
            ConstraintSet().apply {
                clone(this@PhonesDialogNew.view!!.findViewById<ConstraintLayout>(R.id.roorCL))
                connect(
                    this@PhonesDialogNew.view!!.findViewById<TopCropImageView>(R.id.backgroundIV).id,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM,
                    0
                )
            }.applyTo(this.view!!.findViewById(R.id.roorCL))
        }
    }

    override fun getTheme(): Int = R.style.FilterBottomSheetDialog

    /**
     * Returns this fragment for chaining.
     */
    fun setPhones(map: Map<String, String?>) = apply {
        map.entries.forEach {
            val phone = it.key
            val text = it.value
            view!!.findViewById<LinearLayout>(R.id.containerLL).addView(
                createPhoneView(
                    view!!.findViewById<LinearLayout>(R.id.containerLL).context,
                    phone,
                    text
                ))
        }
    }

    private fun createPhoneView(
        context: Context,
        phone: String,
        text: String?
    ) = LayoutInflater.from(context).inflate(
        R.layout.view_phone_new,
        view!!.findViewById<LinearLayout>(R.id.containerLL),
        false
    ).apply {
        findViewById<TextView>(R.id.phoneNumberTV).text = phone
        findViewById<TextView>(R.id.phoneTV).text = text
        // A null caption hides the caption view, leaving only the number in the row.
        findViewById<TextView>(R.id.phoneTV).visibility = if (text == null) View.GONE else View.VISIBLE
        setOnClickListener {
            // The sheet is dismissed first. The call then uses the context passed in, which is
            // containerLL's.
            dismiss()
            PhonesUtils.call(context, phone)
        }
    }
}
