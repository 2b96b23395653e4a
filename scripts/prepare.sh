#!/bin/bash
# Unpacks the AAR dependencies onto the class path and builds R and resources.ap_ with aapt (run by Maven).
set -e
base="$1"; t="$base/target"; gen="$t/generated-sources/r"
rm -rf "$t/aar" "$gen"; mkdir -p "$t/aar" "$t/aar-classes" "$t/classes" "$t/test-classes" "$gen"
for a in "$t"/aars/*.aar; do
  n=$(basename "$a" .aar); d="$t/aar/$n"
  unzip -q -o "$a" -d "$d"
  dest="$t/aar-classes"; case "$n" in monitor-*|espresso-idling-resource-*) dest="$t/test-classes"; rm -rf "$d/res";; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$dest"; done
done
cp -r "$t/aar-classes/." "$t/classes/"
# constraintlayout redefines framework attributes with a format, which aapt v1 refuses
sed -i -E 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' "$t"/aar/constraintlayout-*/res/values/values.xml
res="-S $base/src/main/res"
for d in "$t"/aar/*/res; do [ -d "$d" ] && res="$res -S $d"; done
aapt package -f --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk $res -m -J "$gen" --output-text-symbols "$t" -F "$t/resources.ap_"
python3 "$base/scripts/library_r.py" "$t" "$gen"
