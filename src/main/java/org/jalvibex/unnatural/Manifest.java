package org.jalvibex.unnatural;

public final class Manifest {

  /**
   * Name of this app's own cloud-to-device messaging permission, namespaced by package.
   */
  public static final class permission {
    /*
     * Permission for cloud to device messaging
     */
    public static final String C2D_MESSAGE = "org.jalvibex.unnatural.permission.C2D_MESSAGE";
  }
}
