/*
 * Two map display modes; no code here ties them to GoogleMap constants.
 */
package app.viewmodel.coroutines2;

public enum MapType {
  HYBRID,
  NORMAL
}
