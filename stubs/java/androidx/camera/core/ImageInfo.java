// Stand-in for CameraX (a camera device library, not served by the registry): there is no camera
// here, so binding use cases starts nothing and no frames are delivered to an analyzer.
package androidx.camera.core;

public interface ImageInfo {
  int getRotationDegrees();
}
