#!/usr/bin/env bash
# Unpacks the AARs that copy-dependencies put in target/aar-files: each AAR's res/ and manifest go to
# target/aar/<name>/ for aapt, its classes.jar and libs/*.jar into this module's classes, less the
# classes that a stand-in of stubs/ takes the place of (Firebase messaging's token: stubs/play-services).
set -euo pipefail
target=$1
rm -rf "$target/aar"
mkdir -p "$target/aar" "$target/classes"
for f in "$target"/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  dir="$target/aar/$name"
  mkdir -p "$dir"
  unzip -qo "$f" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$j" ] && unzip -qqo "$j" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*' -d "$target/classes"
  done
  rm -f "$dir"/classes.jar; rm -rf "$dir"/libs
done
# Google Play services is a host program these machines lack: the classes that need it are replaced
# by the stand-in in stubs/play-services (compiled into the app) and left out here.
gms="$target/classes/com/google/android/gms"
rm -f "$gms"/maps/GoogleMap.class "$gms"/maps/GoogleMap\$*.class "$gms"/maps/SupportMapFragment.class \
  "$gms"/maps/CameraUpdate.class "$gms"/maps/CameraUpdateFactory.class "$gms"/maps/Projection.class \
  "$gms"/maps/UiSettings.class "$gms"/maps/model/Marker.class "$gms"/maps/model/AdvancedMarker.class \
  "$gms"/maps/model/Polyline.class "$gms"/maps/model/BitmapDescriptor.class \
  "$gms"/maps/model/BitmapDescriptorFactory.class \
  "$gms"/location/LocationServices.class "$gms"/location/FusedLocationProviderClient.class
# Firebase messaging's token comes from the same host: its stand-in replaces FirebaseMessaging.
rm -f "$target"/classes/com/google/firebase/messaging/FirebaseMessaging.class "$target"/classes/com/google/firebase/messaging/FirebaseMessaging\$*.class
