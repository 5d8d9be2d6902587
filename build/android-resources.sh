#!/usr/bin/env bash
# Makes R and the resource package with Debian's aapt from src/main/res and the unpacked aars,
# puts the aars' classes where javac and the tests find them, and tells Robolectric where the
# resources are. Run by Maven in generate-sources, from the project's root, with the build folder.
set -euo pipefail
T=$1
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res=(); pkgs=jp.co.ralsanor.gooid.sdk
for aar in "$T"/aars/*.aar; do
  d=${aar%.aar}
  [ "$aar" -nt "$d" ] && rm -rf "$d" && unzip -qo "$aar" 'classes.jar' AndroidManifest.xml 'res/*' -d "$d" 2>/dev/null || true
  # unzip's exit 11: nothing to leave out, or an empty jar
  [ -f "$d/classes.jar" ] && { unzip -qo "$d/classes.jar" -d "$T/classes" -x 'META-INF/*' || [ $? -eq 11 ]; }
  # API 29's aapt rejects <id name="x"/>; <item type="id"> says the same.
  [ -f "$d/res/values/values.xml" ] && sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' "$d/res/values/values.xml"
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs="$pkgs:$pkg"
done
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$T/generated-sources/r" \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" -F "$T/resources.ap_"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=jp.co.ralsanor.gootopsp\n' \
  "$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > "$T/test-classes/com/android/tools/test_config.properties"
