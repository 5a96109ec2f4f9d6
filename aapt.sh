#!/usr/bin/env bash
# Build step (process-sources): unpacks the AARs that Maven copied to target/aar, puts their classes
# into target/classes, and has Debian's aapt make R (target/gen) and the resources apk (target/app.apk).
set -e
cd "$(dirname "$0")"
rm -rf target/aar-x target/gen && mkdir -p target/aar-x target/gen target/classes
res=() pkgs=()
for aar in target/aar/*.aar; do
    dir=target/aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes
    [ -n "$(ls -A "$dir/res" 2>/dev/null)" ] || continue
    # aapt 1 rejects a few newer resource forms: rewrite them, and drop folders newer than API 30.
    rm -rf "$dir"/res/*-v3[1-9]*
    sed -i -e 's/<id name=/<item type="id" name=/g' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
        -e 's|<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>|<item name="\1" type="dimen" format="fraction">\2</item>|g' \
        -e 's/"@id\//"@+id\//g' "$dir"/res/*/*.xml
    res+=(-S "$dir/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
aapt package -fm --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -J target/gen \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F target/app.apk
