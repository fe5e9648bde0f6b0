#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar/{compile,test}: their classes go to
# target/classes or target/test-classes, their res (with three fix-ups aapt1 needs) feed one aapt run that
# writes R (target/generated-sources/r) and target/resources.ap_. See BUILD.md.
# AAPT_SOFT=1 (compile checks): on an aapt failure, retry without the failing app res files instead of failing.
set -e
T=target; X=$T/aar/x
mkdir -p $T/classes $T/test-classes $T/generated-sources/r
for scope in compile test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for aar in $T/aar/$scope/*.aar; do
    [ -f "$aar" ] || continue
    d=$X/$(basename "$aar" .aar)
    [ -f "$d/.done" ] && continue
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $out; done
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' \
        -e 's|\(<attr name="android:[^"]*"\)[[:space:]]*format="[^"]*"|\1|g' \
        -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' {} +
      find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
    fi
    touch "$d/.done"
  done
done
res=(); pk=()
[ -d src/main/res ] && res+=(-S src/main/res)
for d in $X/*/; do
  [ -d "$d/res" ] && [ -s "$d/R.txt" ] || continue
  res+=(-S "${d}res")
  pk+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1))
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf $T/generated-sources/r/*
IFS=:; extra="${pk[*]}"; unset IFS
run() { aapt package -f -m --auto-add-overlay -M $man "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J $T/generated-sources/r -F $T/resources.ap_ "${assets[@]}" 2>&1 | tee $T/aapt.log >&2; [ ${PIPESTATUS[0]} = 0 ]; }
man=src/main/AndroidManifest.xml
run && exit 0
echo "aapt failed" >&2; [ "$AAPT_SOFT" = 1 ] || exit 1
# Soft mode (compile checks): drop the files aapt names in errors and retry, so R still holds the rest.
rm -rf $T/res-soft; [ -d src/main/res ] && cp -r src/main/res $T/res-soft && res[1]=$T/res-soft
for i in $(seq 30); do
  n=0
  for f in $(grep -oE '^[^:]+(:[0-9]+)?: error' $T/aapt.log | sed -E 's/(:[0-9]+)?: error//' | sort -u); do
    case $f in
      */AndroidManifest.xml) [ $man = $T/min/AndroidManifest.xml ] && continue; man=$T/min/AndroidManifest.xml; mkdir -p $T/min; n=1
        echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="com.example.mybeddesigns"/>' > $man;;
      src/main/res/*|$T/res-soft/*) f=$T/res-soft/${f#*/res*/}; [ -f "$f" ] && rm "$f" && n=1;;
    esac
  done
  [ $n = 1 ] || break
  run && { echo "aapt: R made without the files above" >&2; exit 0; }
done
echo "aapt still fails; no R" >&2
