/*
 * Builds a labelled input field with an error line from the view_mega_input_text_new layout,
 * configured from the MegaInputTextView attribute set. The constructor stores the attributes in
 * private fields and calls init, which applies them to the label, edit text and error views and
 * registers a forwarding TextWatcher. Edit events pass from that watcher to every entry of
 * textWatcherListeners in insertion order. setError only recolours views and toggles the error
 * line, and setHintText changes the label directly.
 */
package ru.privitro.mega.ui.views

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.KeyListener
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import java.util.ArrayList
import kotlinx.android.synthetic.main.view_mega_input_text_new.view.*
import ru.privitro.mega.R

class MegaInputTextViewNew : FrameLayout {


    private var hintText: String? = ""
    private var inputTypeValue: Int = 0
    private var inputDigits: String = ""
    private var errorText: String? = ""
    private var errorColor: Int = 0
    private var textColor: Int = 0
    private var hintTextColor: Int = 0
    private var nextFocusId: Int = 0
    val textWatcherListeners: ArrayList<TextWatcher> = arrayListOf()

    @JvmOverloads
    constructor (c: Context, a: AttributeSet? = null, def: Int = 0) : super(c, a, def) {
        View.inflate(c, R.layout.view_mega_input_text_new, this)
        // Indices into R.styleable.MegaInputTextView
        val t = getContext().obtainStyledAttributes(a, R.styleable.MegaInputTextView, 0, 0)
        // Absent attributes read as 0, meaning input type 0, transparent colours and no focus
        // target; an absent hint remains null.
        inputTypeValue = t.getInt(1, 0)
        errorColor = t.getColor(4, 0)
        textColor = t.getColor(7, 0)
        hintTextColor = t.getColor(3, 0)
        nextFocusId = t.getResourceId(2, 0)
        errorText = t.getString(5) ?: ""
        inputDigits = t.getString(0) ?: ""
        hintText = t.getString(6)
        init()
    }

    //Init view
    fun init() {
        // Null, possible only from the constructor, hides the label; any hint set later leaves it
        // shown.
        if (hintText == null) {
            labelTV.visibility = View.GONE
        } else {
            labelTV.visibility = View.VISIBLE
            labelTV.text = hintText
        }

        // DigitsKeyListener accepts only the listed characters; an empty string leaves the
        // existing key listener in place.
        if (inputDigits.isNotEmpty()) {
            inputET.keyListener = DigitsKeyListener.getInstance(inputDigits)
        }
        errorTV.setTextColor(errorColor)
        val editText = inputET
        // getResourceId returns 0 when unset, so the default focus order is kept in that case.
        if (nextFocusId != 0)
            editText.nextFocusForwardId = nextFocusId
        editText.setTextColor(textColor)
        editText.inputType = inputTypeValue
        // There is no guard here, so each call to the public init registers one more forwarding
        // watcher, and each listener then gets every event once per registration.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                textWatcherListeners.forEach {
                    it.beforeTextChanged(s, start, count, after)
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                textWatcherListeners.forEach {
                    it.onTextChanged(s, start, before, count)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Listeners are looked up when the event fires, so ones added after init still
                // receive it.
                textWatcherListeners.forEach {
                    it.afterTextChanged(s)
                }
            }
        })
    }

    fun addTextChangedListener(watcher: TextWatcher) {
        textWatcherListeners.add(watcher)
    }

    fun removeAllTextChangedListener(watcher: TextWatcher) {
        // ArrayList.remove drops just the first equal entry, so a watcher added twice stays
        // registered once.
        textWatcherListeners.remove(watcher)
    }

    fun removeAllTextChangedListener() {
        textWatcherListeners.clear()
    }


    internal fun setError(error: String?) {
        // An empty or null message restores the label and text colours and hides the error line
        // with INVISIBLE, keeping its space in the layout.
        if (error.isNullOrEmpty()) {
            labelTV.setTextColor(hintTextColor)
            inputET.setTextColor(textColor)
            errorTV.setTextColor(errorColor)
            errorTV.visibility = View.INVISIBLE
            errorTV.text = ""
        } else {
            labelTV.setTextColor(errorColor)
            inputET.setTextColor(errorColor)
            errorTV.text = error
            errorTV.setTextColor(errorColor)
            errorTV.visibility = View.VISIBLE
        }
        requestLayout()
    }

    internal fun setHintText(text: String?) {
        hintText = if (text.isNullOrEmpty()) "" else text
        // Skips init, so the forwarding watcher, input type and colours stay untouched; null or
        // empty gives a visible, empty label.
        labelTV.visibility = View.VISIBLE
        labelTV.text = hintText
    }

    internal fun setFieldsHint(string: String) {
        inputET.hint = string
    }

    internal fun setFilters(arrayList: Array<InputFilter>) {
        inputET.filters = arrayList
    }

    internal fun setOnEditorActionListener(l: TextView.OnEditorActionListener) {
        inputET.setOnEditorActionListener(l)
    }

    /**
     * Отключаем возможность редактировать текст и открывать клавиатуру
     */
    internal fun disableEditTextInput(
        isFocusableInTouchModeValue: Boolean = false,
        isCursorVisibleValue: Boolean = false,
        keyListenerValue: KeyListener? = null,
        inputTypeValue: Int = 0
    ) {
        val editT = inputET
        editT.isFocusableInTouchMode = isFocusableInTouchModeValue
        editT.isCursorVisible = isCursorVisibleValue
        // A null key listener with input type 0, the defaults, stops typing and keyboard input.
        editT.keyListener = keyListenerValue
        editT.inputType = inputTypeValue
    }

    internal fun setOnClick(listener: OnClickListener) {
        inputET.setOnClickListener(listener)
    }

    internal fun getText(): String {
        return inputET.text.toString()
    }

    internal fun getInputEditText(): TextInputEditText {
        return inputET
    }

    internal fun setText(string: String) {
        inputET.setText(string)
        requestLayout()
    }
}
