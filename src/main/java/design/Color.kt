package design

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.util.Locale

/**
 * One ARGB colour value (alpha in the top byte, then red, green and blue). The companion's
 * helpers work on plain ARGB ints (Java: static `Color.alpha(int)`, `Color.BLACK`, ...), so callers
 * that hold an int need no instance.
 */
class Color(
  @JvmField val value: Int,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(value)
  }

  override fun equals(other: Any?): Boolean = this === other || (other is Color && other.value == value)

  override fun hashCode(): Int = value

  override fun toString(): String = "Color(value=${toHex(value)})"

  companion object {
    const val BLACK: Int = 0xFF000000.toInt()
    const val WHITE: Int = 0xFFFFFFFF.toInt()

    @JvmField
    val CREATOR: Parcelable.Creator<Color> = object : Parcelable.Creator<Color> {
      override fun createFromParcel(parcel: Parcel): Color = Color(parcel.readInt())

      override fun newArray(size: Int): Array<Color?> = arrayOfNulls(size)
    }

    @JvmStatic fun alpha(color: Int): Int = color ushr 24

    @JvmStatic fun red(color: Int): Int = (color shr 16) and 0xFF

    @JvmStatic fun green(color: Int): Int = (color shr 8) and 0xFF

    @JvmStatic fun blue(color: Int): Int = color and 0xFF

    /**
     * True when the colour's relative luminance (sRGB, WCAG formula) is above one half, i.e. dark
     * text reads better on it than light text. Alpha is ignored.
     */
    @JvmStatic fun isLight(color: Int): Boolean =
      0.2126 * linear(red(color)) + 0.7152 * linear(green(color)) + 0.0722 * linear(blue(color)) > 0.5

    private fun linear(channel: Int): Double {
      val c = channel / 255.0
      return if (c <= 0.04045) c / 12.92 else Math.pow((c + 0.055) / 1.055, 2.4)
    }

    /** "#RRGGBB" for an opaque colour, "#AARRGGBB" otherwise, upper-case hex digits. */
    @JvmStatic fun toHex(color: Int): String = if (alpha(color) == 0xFF) {
      String.format(Locale.US, "#%06X", color and 0xFFFFFF)
    } else {
      String.format(Locale.US, "#%08X", color)
    }

    /** Packs the four channels (each 0..255, higher bits dropped) into one ARGB int. */
    fun argb(alpha: Int, red: Int, green: Int, blue: Int): Int =
      ((alpha and 0xFF) shl 24) or ((red and 0xFF) shl 16) or ((green and 0xFF) shl 8) or (blue and 0xFF)

    /**
     * Parses hex digits without a leading '#': "RGB", "ARGB" (each digit doubled), "RRGGBB"
     * (opaque) or "AARRGGBB". Any other length or a non-hex character gives null.
     */
    fun parse(text: String): Color? {
      if (text.any { Character.digit(it, 16) < 0 }) return null
      val expanded = when (text.length) {
        3, 4 -> text.map { "$it$it" }.joinToString("")
        6, 8 -> text
        else -> return null
      }
      var parsed = expanded.toLong(16)
      if (expanded.length == 6) parsed = parsed or 0xFF000000L
      return Color(parsed.toInt())
    }

    /** Serializes a colour as its ARGB int. */
    fun serializer(): KSerializer<Color> = ColorSerializer
  }

  private object ColorSerializer : KSerializer<Color> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("design.Color", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: Color) = encoder.encodeInt(value.value)

    override fun deserialize(decoder: Decoder): Color = Color(decoder.decodeInt())
  }
}
