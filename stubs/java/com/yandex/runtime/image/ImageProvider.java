// Stand-in for Yandex MapKit (a map renderer, not served by the registry): keeps map objects and
// the camera in memory so that the app's map code runs; it draws no map.
package com.yandex.runtime.image;

import android.graphics.Bitmap;

public class ImageProvider {
  private final Bitmap image;

  private ImageProvider(Bitmap image) {
    this.image = image;
  }

  public static ImageProvider fromBitmap(Bitmap bitmap) {
    return new ImageProvider(bitmap);
  }

  public Bitmap getImage() {
    return image;
  }
}
