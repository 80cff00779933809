package com.vanniktech.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.colorpicker.ColorComponentChange
import app.colorpicker.ColorComponentListener
import com.vanniktech.ui.databinding.UiViewColorPickerBinding
import design.Color
import widgets.EditTexts
import java.util.Locale

/**
 * Edits one ARGB colour: a [ColorComponentView] for each of alpha, red, green and blue plus a hex
 * field, all kept in sync. Whoever hosts it binds the four channel views with a
 * [ColorChangeListener] of this view (ColorComponentView.bind), then sets the starting colour with
 * [setColor]. Every change, from a channel or from the hex field, ends up in [color] and is
 * reported to [colorChangeListener].
 */
class ColorPickerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
  /** Receives the changes of the channel views; see [ColorChangeListener]. */
  interface ComponentDelegate : ColorComponentListener

  /** Channel listener that writes a channel change into this view's colour. */
  inner class ColorChangeListener : ComponentDelegate {
    override fun onColorChanged(change: ColorComponentChange) {
      val value = change.value
      val newColor = when (change.origin) {
        binding.alpha -> argb(value, Color.red(color), Color.green(color), Color.blue(color))
        binding.red -> argb(Color.alpha(color), value, Color.green(color), Color.blue(color))
        binding.green -> argb(Color.alpha(color), Color.red(color), value, Color.blue(color))
        binding.blue -> argb(Color.alpha(color), Color.red(color), Color.green(color), value)
        else -> return
      }
      // The channel that changed already shows its value; the others get new gradients.
      apply(newColor, notifyListener = true, except = change.origin)
    }

    override fun onReset() {
      // Draws every view again from the current colour.
      apply(color, notifyListener = false, except = null)
    }
  }

  /** The channel views and the hex field (layout ui_view_color_picker). */
  val binding: UiViewColorPickerBinding

  /** When false the colour stays opaque: the hex field takes no alpha digits. */
  var alphaEnabled: Boolean = true

  /** The colour shown (ARGB). */
  var color: Int = Color.BLACK
    private set

  /** Told about every new colour set with notifyListener, and about every change by the user. */
  var colorChangeListener: ((Int) -> Unit)? = null

  private var updatingHex = false

  init {
    orientation = VERTICAL
    binding = UiViewColorPickerBinding.inflate(LayoutInflater.from(context), this)
    binding.hex.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

      override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

      override fun afterTextChanged(editable: Editable?) {
        if (updatingHex) return
        val parsed = parseHex(editable?.toString().orEmpty()) ?: return
        apply(parsed, notifyListener = true, except = binding.hex)
      }
    })
  }

  /** Shows [color]; with [notifyListener] the [colorChangeListener] hears about it. */
  fun setColor(color: Int, notifyListener: Boolean) {
    apply(color, notifyListener, except = null)
  }

  private fun apply(newColor: Int, notifyListener: Boolean, except: View?) {
    color = if (alphaEnabled) newColor else newColor or OPAQUE
    val a = Color.alpha(color)
    val r = Color.red(color)
    val g = Color.green(color)
    val b = Color.blue(color)
    val thumbTint = ColorStateList.valueOf(color or OPAQUE)
    if (except !== binding.alpha) {
      binding.alpha.updateColors(argb(0, r, g, b), argb(255, r, g, b), thumbTint, a)
    }
    if (except !== binding.red) {
      binding.red.updateColors(argb(255, 0, g, b), argb(255, 255, g, b), thumbTint, r)
    }
    if (except !== binding.green) {
      binding.green.updateColors(argb(255, r, 0, b), argb(255, r, 255, b), thumbTint, g)
    }
    if (except !== binding.blue) {
      binding.blue.updateColors(argb(255, r, g, 0), argb(255, r, g, 255), thumbTint, b)
    }
    if (except !== binding.hex) {
      updatingHex = true
      try {
        EditTexts.updateText(binding.hex, hexText(color))
      } finally {
        updatingHex = false
      }
    }
    if (notifyListener) {
      colorChangeListener?.invoke(color)
    }
  }

  /** "AARRGGBB" with alpha, "RRGGBB" without: the digits the hex field's filter lets through. */
  private fun hexText(color: Int): String = if (alphaEnabled) {
    String.format(Locale.US, "%08X", color)
  } else {
    String.format(Locale.US, "%06X", color and 0xFFFFFF)
  }

  /** The colour typed into the hex field, or null while it is no complete colour. */
  private fun parseHex(text: String): Int? {
    val digits = text.removePrefix("#")
    val validLengths = if (alphaEnabled) setOf(3, 4, 6, 8) else setOf(3, 6)
    if (digits.length !in validLengths) return null
    if (digits.any { Character.digit(it, 16) < 0 }) return null
    val expanded = if (digits.length <= 4) digits.map { "$it$it" }.joinToString("") else digits
    val parsed = expanded.toLong(16).toInt()
    return if (expanded.length == 6) parsed or OPAQUE else parsed
  }

  private fun argb(alpha: Int, red: Int, green: Int, blue: Int): Int =
    (alpha and 0xFF shl 24) or (red and 0xFF shl 16) or (green and 0xFF shl 8) or (blue and 0xFF)

  private companion object {
    const val OPAQUE = 0xFF000000.toInt()
  }
}
