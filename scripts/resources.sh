#!/usr/bin/env bash
# Links the app's and the AARs' resources with Debian's aapt (v1) into target/resources.ap_, the
# APK that Robolectric loads, and writes the AARs' R classes to target/generated-sources/aapt.
# The AARs' classes go to target/classes (androidx.test monitor's to target/test-classes).
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
rm -rf "$T/aar" "$T/res" "$T/generated-sources/aapt"
mkdir -p "$T/aar" "$T/res/gen/values" "$T/generated-sources/aapt" "$T/classes" \
  "$T/test-classes/com/android/tools"

resdirs=() packages=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  d=$T/aar/$name
  unzip -qo "$aar" -d "$d"
  out=$T/classes; [ "$name" = test-monitor ] && out=$T/test-classes
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
  [ -d "$d/res" ] && [ -s "$d/R.txt" ] || continue
  rm -rf "$d"/res/*-v31*
  # aapt v1 rejects some values that aapt2 accepts; rewrite them in this copy.
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]+")\s+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g' \
    -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
  resdirs+=("$d/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done

# aapt v1 has no navigation type: each graph becomes an xml file that the navigation item names.
cp -r src/main/res "$T/res/app"
nav=""
if [ -d "$T/res/app/navigation" ]; then
  mkdir -p "$T/res/app/xml"
  for f in "$T"/res/app/navigation/*.xml; do
    n=$(basename "$f" .xml)
    mv "$f" "$T/res/app/xml/nav__$n.xml"
    nav+="    <item type=\"navigation\" name=\"$n\">@xml/nav__$n</item>"$'\n'
  done
  rmdir "$T/res/app/navigation"
fi
# Every @+id is declared once up front, since some library layouts use @id/x before @+id/x.
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  printf '%s' "$nav"
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "$T/res/app" "${resdirs[@]}" | sort -u \
    | sed -E 's#@\+id/(.*)#    <item type="id" name="\1"/>#'
  echo '</resources>'
} > "$T/res/gen/values/ids.xml"

extra=$(IFS=:; echo "${packages[*]}")
sources=(); for r in "${resdirs[@]}"; do sources+=(-S "$r"); done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -S "$T/res/app" -S "$T/res/gen" "${sources[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -F "$T/resources.ap_" -J "$T/generated-sources/aapt" --extra-packages "$extra"
# The committed R.java, whose ids public.xml pins, is the app's R.
rm -f "$T/generated-sources/aapt/com/callabex/paymentapp/R.java"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.callabex.paymentapp
PROPS
