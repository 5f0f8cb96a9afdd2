#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin) once the AARs are listed: unpacks them, puts their classes on the class paths, then makes
# R for the app and every library, and the resource apk, with Debian's aapt against the API-29 framework resources.
set -euo pipefail
cd "$(dirname "$0")/.."
t=${1:-target}
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r $t/aars/main $t/aars/test
unpack() {
    for file in $(tr ':' ' ' < $t/aars-$1.txt); do
        [ -d "$t/aars/$1/$(basename "$file")" ] || unzip -qo "$file" -d "$t/aars/$1/$(basename "$file")"
    done
}
unpack main
unpack test
res=()
packages=()
for aar in $t/aars/main/*/; do
    if [ -f "$aar/classes.jar" ]; then unzip -qo "$aar/classes.jar" -d $t/classes; fi
    if [ -d "$aar/res" ]; then res+=(-S "$aar/res"); fi
    if [ -f "$aar/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
    fi
done
for aar in $t/aars/test/*/; do
    if [ ! -d "$t/aars/main/$(basename "$aar")" ] && [ -f "$aar/classes.jar" ]; then
        unzip -qo "$aar/classes.jar" -d $t/test-classes
    fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J $t/generated-sources/r -F $t/resources.ap_
# Robolectric finds the app's manifest and resources through this file on the test class path.
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPERTIES
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd $t && pwd)/resources.ap_
android_custom_package=net.sylano.judo
PROPERTIES
