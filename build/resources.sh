#!/usr/bin/env bash
# Android resources for the Maven build: puts each AAR's classes on the class path, compiles the AARs' res/ and the
# app's src/main/res with Debian's aapt2, links them against the framework into one resource APK (what Robolectric
# loads), and writes the R class of the app and of every library package.
set -euo pipefail
target=$1
framework=$2
root=$(cd "$(dirname "$0")/.." && pwd)
out=$target/android
mkdir -p "$out/flat" "$out/aars" "$target/classes" "$target/test-classes" "$target/generated-sources/r"
overlays=()
packages=()
for file in "$target"/aars/*.aar; do
  name=$(basename "$file" .aar)
  aar=$out/aars/$name/
  [ -d "$aar" ] || unzip -qo "$file" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml -d "$aar" 2>/dev/null || true
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
  done
  if [ -d "$aar"res ]; then
    [ -f "$out/flat/$name.zip" ] || aapt2 compile --dir "$aar"res -o "$out/flat/$name.zip"
    overlays+=(-R "$out/flat/$name.zip")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -1)")
  fi
done
for file in "$target"/test-aars/*.aar; do
  unzip -p "$file" classes.jar > "$out/test.jar" && unzip -qo "$out/test.jar" -d "$target/test-classes"
done
rm -f "$out/app.zip"
aapt2 compile --dir "$root/src/main/res" -o "$out/app.zip"
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o "$out/resources.ap_" -I "$framework" --manifest "$root/src/main/AndroidManifest.xml" \
  --auto-add-overlay "${overlays[@]}" -R "$out/app.zip" --stable-ids "$root/build/stable-ids.txt" \
  --java "$target/generated-sources/r" --extra-packages "$extra"
mkdir -p "$target/classes/com/android/tools"
printf '%s\n' "android_merged_manifest=$root/src/main/AndroidManifest.xml" \
  "android_resource_apk=$out/resources.ap_" "android_custom_package=com.tas.privacy.calc" \
  > "$target/classes/com/android/tools/test_config.properties"
