#!/bin/bash
# Run by Maven (exec-maven-plugin, generate-sources) from the project folder.
# In: target/aars/{main,test}/*.aar, copied by maven-dependency-plugin.
# Out: the AARs' classes in target/classes (test-scoped ones in target/test-classes), R.java for the
# app and each AAR package with resources in target/generated-sources/r, target/resources.ap_, and
# the test_config.properties through which Robolectric finds the manifest and resources.
set -euo pipefail
T=$PWD/target
APP_PKG=cn.caldaro.yyyy
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] || { echo "need: apt-get install aapt android-framework-res" >&2; exit 1; }

unzip_classes() {  # $1 = unpacked aar, $2 = class folder
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$2"
  done
  return 0
}
for a in "$T"/aars/*/*.aar; do
  d=${a%.aar}; rm -rf "$d"; unzip -qo "$a" -d "$d" classes.jar 'libs/*' AndroidManifest.xml R.txt 'res/*' 2>/dev/null || true
done
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
for d in "$T"/aars/main/*/; do unzip_classes "$d" "$T/classes"; done
for d in "$T"/aars/test/*/; do [ -d "$d" ] && unzip_classes "$d" "$T/test-classes"; done

res_args=(-S src/main/res)
pkgs=()
for d in "$T"/aars/main/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$APP_PKG" | paste -sd: -)

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -I "$FRAMEWORK" \
  --extra-packages "$extra" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
