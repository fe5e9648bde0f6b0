#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar/{compile,test}: their classes go to
# target/classes or target/test-classes, their res (with three fix-ups aapt1 needs) feed one aapt run that
# writes R (target/generated-sources/r) and target/resources.ap_.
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
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J $T/generated-sources/r -F $T/resources.ap_ "${assets[@]}"
