#!/usr/bin/env bash
# Puts the AARs' classes on the class path and links the app's resources with Debian's aapt:
# R classes for the app's packages and for the libraries that read their own R, the linked
# resources and the manifest for Robolectric (com/android/tools/test_config.properties).
set -euo pipefail
target="$1"
framework="$2"
base="$(cd "$(dirname "$0")/.." && pwd)"
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/aar-res" "$target/generated-sources/r"

# The app's own packages that import R.
app_packages="com.draroro.android.lib_base:com.draroro.android.module_login:com.draroro.android.module_report:com.draroro.android.module_vpn:com.draroro.module_wifi:com.zenmemex.android.module_base:com.zenmemex.android.module_map:com.zenmemex.network.module_sharenetwork:com.draroro.app.android.loyalty"

res_args=()
lib_packages=""
for aar in "$target"/aar/*.aar; do
  name="$(basename "$aar" .aar)"
  dest="$target/classes"
  case "$name" in androidx.test.*) dest="$target/test-classes";; esac
  if unzip -l "$aar" classes.jar >/dev/null 2>&1; then
    unzip -p "$aar" classes.jar > "$target/aar-res/$name.jar"
    unzip -qo "$target/aar-res/$name.jar" -d "$dest"
  fi
  # androidx AARs give their classes only: their resources twin the support library's and clash.
  case "$name" in androidx.*) continue;; esac
  if [ "$dest" = "$target/classes" ] && unzip -l "$aar" 'res/*' >/dev/null 2>&1; then
    rm -rf "$target/aar-res/$name"
    unzip -qo "$aar" 'res/*' AndroidManifest.xml -d "$target/aar-res/$name"
    pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$target/aar-res/$name/AndroidManifest.xml" | head -1)"
    res_args+=(-S "$target/aar-res/$name/res")
    lib_packages="$lib_packages:$pkg"
  fi
done

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I "$framework" -J "$target/generated-sources/r" \
  --extra-packages "$app_packages$lib_packages" \
  -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.draroro.app.android
PROPS
