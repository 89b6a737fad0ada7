#!/usr/bin/env bash
# Prepares the app module's build (generate-sources):
#  - target/src-main: src/main/java less the first-commit files listed in build/not-compiled.txt;
#  - R for com.bravania.bp and every library package, and the linked resources (target/app.ap_),
#    by Debian's aapt against framework-res.apk, from src/main/res and each library AAR's res/;
#  - R.ViewIds beside R.id (the same ids), and BuildConfig from the build's settings;
#  - com/android/tools/test_config.properties, which hands the linked resources to Robolectric.
set -euo pipefail
root=$1 target=$2 libs=$3 build_type=$4 flavor=$5 version_name=$6 cert_password=$7 places_key=$8 not_compiled=$9
gen="$target/generated-sources/aapt"
rm -rf "$target/src-main" "$gen"
mkdir -p "$target/src-main" "$gen" "$target/test-classes/com/android/tools"

# Sources: everything but the files still out of the build (tests: the lines under src/test/java/).
grep -v '^\s*\(#\|$\)' "$not_compiled" | sed 's/[[:space:]].*//' | sort -u > "$target/not-compiled.txt" || true
copy_sources() { # from-dir to-dir prefix-in-the-list
  (cd "$1" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed "s|^\./|$3|" | sort) \
    | comm -23 - "$target/not-compiled.txt" | sed "s|^$3||" > "$2.txt"
  tar -C "$1" -cf - -T "$2.txt" | tar -C "$2" -xf -
}
rm -rf "$target/src-test"; mkdir -p "$target/src-test"
copy_sources "$root/src/main/java" "$target/src-main" ""
[ -d "$root/src/test/java" ] && copy_sources "$root/src/test/java" "$target/src-test" "src/test/java/"

# Resources. lifecycle-runtime, lifecycle-viewmodel and savedstate hold one <id name=.../> each,
# which aapt v1 can't read: their ids are declared in src/main/res/values/ids.xml instead (their
# R classes are still written, for the libraries' own code).
args=() pkgs=()
for dir in "$libs"/*/; do
  name=$(basename "$dir")
  case "$name" in lifecycle-runtime|lifecycle-viewmodel|savedstate) ;; *) [ -d "$dir/res" ] && args+=(-S "$dir/res") ;; esac
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" 2>/dev/null | head -1 | cut -d'"' -f2 || true)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${args[@]}" -A "$root/src/main/assets" \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F "$target/app.ap_"

# R.ViewIds: the name the first commit's code reads the view ids by; a copy of R.id, same values.
r="$gen/com/bravania/bp/R.java"
{ sed '$d' "$r"; sed -n '/^    public static final class id {$/,/^    }$/p' "$r" | sed '1s/class id {/class ViewIds {/'; echo '}'; } > "$r.tmp"
mv "$r.tmp" "$r"

mkdir -p "$gen/com/bravania/bp"
cat > "$gen/com/bravania/bp/BuildConfig.java" <<JAVA
package com.bravania.bp;

/** Made by the build (build/app/prepare.sh) from the settings in build/app/pom.xml. */
public final class BuildConfig {
  public static final boolean DEBUG = !"release".equals("$build_type");
  public static final String APPLICATION_ID = "com.bravania.bp";
  public static final String BUILD_TYPE = "$build_type";
  public static final String FLAVOR = "$flavor";
  public static final String VERSION_NAME = "$version_name";
  public static final String CERT_PASSWORD = "$cert_password";
  public static final String PLACES_API_KEY = "$places_key";
}
JAVA

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$target/app.ap_
android_custom_package=com.bravania.bp
PROPS
