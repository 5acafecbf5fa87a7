#!/bin/bash
# Unpacks the classes of every AAR onto the class path and builds R and the resource APK.
set -e
T=$1; B=$(dirname "$T")
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
S=(-S "$B/src/main/res"); P=()
for a in "$T"/aar/*.aar; do
  d=${a%.aar}; rm -rf "$d"; mkdir -p "$d"; (cd "$d" && unzip -qo "$a" classes.jar 'res/*' AndroidManifest.xml 2>/dev/null || true)
  [ -f "$d/classes.jar" ] && (cd "$T/classes" && unzip -qo "$d/classes.jar" -x 'META-INF/*' 2>/dev/null || true)
  # aapt reads <id name=".."/> only in its older form <item type="id" name=".."/>
  [ -d "$d/res" ] && { find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's#<id name="\([^"]*\)"[^/]*/>#<item type="id" name="\1"/>#g' {} +; S+=(-S "$d/res"); }
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && P+=("$pkg")
done
extra=$(IFS=:; echo "${P[*]}")
# The assets, with the Font Awesome fonts that the dependency plugin unpacked beside them
A="$T/assets"; rm -rf "$A"; cp -r "$B/src/main/assets" "$A"
cp "$T"/icon-fonts/META-INF/resources/fontawesome5/*/fonts/*.ttf "$A/"
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" "${S[@]}" -A "$A" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" --extra-packages "$extra" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$T/resources.ap_
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$A
android_custom_package=com.mitador.weddingapp
P
