// Stand-in for MaterialEditText (com.rengwuxian.materialedittext): the registry's 2.1.4 is built on
// the pre-AndroidX support library, which isn't served. An edit text that takes the colours the app
// sets on it.
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaterialEditText extends AppCompatEditText {
  private int primaryColor;
  private int baseColor;
  private int errorColor;
  // The library keeps its own spacing above and below the text (the label's, the underline's)
  // around the paddings set here; the background's paddings, as first set, stand for it.
  private int spacingTop = -1;
  private int spacingBottom;

  public MaterialEditText(Context context) {
    super(context);
  }

  public MaterialEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MaterialEditText(Context context, AttributeSet attrs, int style) {
    super(context, attrs, style);
  }

  public void setPaddings(int left, int top, int right, int bottom) {
    if (spacingTop < 0) {
      spacingTop = getPaddingTop();
      spacingBottom = getPaddingBottom();
    }
    setPadding(left, spacingTop + top, right, spacingBottom + bottom);
  }

  public void setMetTextColor(int color) {
    setTextColor(color);
  }

  public void setMetHintTextColor(int color) {
    setHintTextColor(color);
  }

  /**
   * Only stored here and never read; in the library the primary colour tints the underline and
   * floating label while focused.
   */
  public void setPrimaryColor(int color) {
    primaryColor = color;
  }

  public void setBaseColor(int color) {
    baseColor = color;
  }

  public void setErrorColor(int color) {
    errorColor = color;
  }
}
