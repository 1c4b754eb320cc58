// Stand-in for Yandex MapKit (a map renderer, not served by the registry): keeps map objects and
// the camera in memory so that the app's map code runs; it draws no map.
package com.yandex.mapkit;

public class Animation {
  public enum Type { SMOOTH, LINEAR }

  private final Type type;
  private final float duration;

  public Animation(Type type, float duration) {
    this.type = type;
    this.duration = duration;
  }

  public Type getType() {
    return type;
  }

  public float getDuration() {
    return duration;
  }
}
