#!/bin/bash
# Compiles app + AAR resources with Debian's aapt (v1) against Debian's framework-res.apk (API 29), writes the R sources
# (the app's, each AAR's, each project library package's) and the resource apk Robolectric reads.
# Args: <project basedir> <build dir> <framework-res.apk>
set -euo pipefail
B=$1; T=$2; FW=$3
AARS=$T/aars
java "$B/build-tools/UnpackAars.java" "$T/aar-files" "$AARS"
java "$B/build-tools/AarResFix.java" "$AARS"
# framework-res.apk is API 29: drop the AARs' resource folders for API 31 and up
find "$AARS" -mindepth 3 -maxdepth 3 -type d -path '*/res/*' -regextype egrep -regex '.*-v(3[1-9]|[4-9][0-9])$' -exec rm -rf {} +
# ... and the API 30+ framework attributes that their other resources name
{ grep -rlE 'android:(lStar)' "$AARS"/*/res || true; } | xargs -r sed -i -E '/<attr name="android:(lStar)"/d; s/ android:lStar="[^"]*"//g'
rm -rf "$T/app-res" && mkdir -p "$T/app-res" && java "$B/build-tools/AppResPrep.java" "$B/src/main/res" "$T/app-res"
S=(-S "$T/app-res")
for d in "$AARS"/*/res; do [ -d "$d" ] && S+=(-S "$d"); done
A=(); for d in "$AARS"/*/assets; do [ -d "$d" ] && A+=(-A "$d"); done
[ -d "$B/src/main/assets" ] && A=(-A "$B/src/main/assets" ${A[@]+"${A[@]}"})
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r" "$T/aapt"
aapt package -f -m --auto-add-overlay --no-version-vectors --custom-package com.galbelix.archibien -M "$B/src/main/AndroidManifest.xml" "${S[@]}" ${A[@]+"${A[@]}"} \
  -I "$FW" -J "$T/generated-sources/r" -F "$T/aapt/resources.apk" --output-text-symbols "$T/aapt"
java "$B/build-tools/GenLibR.java" "$T/aapt/R.txt" "$AARS" "$T/generated-sources/r"
java "$B/build-tools/GenProjectR.java" "$T/aapt/R.txt" "$T/generated-sources/r" "$B/src/main/java" "$B/stubs/sdk"
