#!/usr/bin/env bash
# Unpacks the AARs that Maven lists (target/main-aars.txt, target/test-aars.txt) and links the app's
# resources with Debian's aapt (v1). Run by Maven in generate-sources; argument: framework-res.apk.
# - each AAR's classes go to target/classes (test-only AARs to target/test-classes);
# - aapt builds target/resources.ap_ and the libraries' R.java (the app's own R.java is the one in
#   src/main/java, so aapt's copy is dropped);
# - Robolectric finds the manifest and the linked resources through test_config.properties.
set -euo pipefail
framework=$1
out=target
aars=$out/aars
gen=$out/generated-sources/aapt
# Everything compiled is rebuilt: a stale Hilt class on the class path stops kapt generating the component.
rm -rf "$aars" "$gen" "$out/classes" "$out/kapt-classes" "$out/generated-sources/kapt" "$out/generated-sources/kaptKotlin"
mkdir -p "$aars" "$gen" "$out/classes" "$out/test-classes/com/android/tools"

main_list=$(tr ':' '\n' < "$out/main-aars.txt" | grep '\.aar$' || true)
test_list=$(tr ':' '\n' < "$out/test-aars.txt" | grep '\.aar$' | grep -vxF "$main_list" || true)

res_args=()
packages=()
unpack() { # aar, classes dir
    local dir=$aars/$(basename "$1" .aar) jar
    unzip -q -o "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
    done
    [ -d "$dir/res" ] || return 0
    # aapt v1 reads neither <id name="x"/> nor format= on attrs that redefine android:... ones.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -pi -e \
        's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
        s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; s/<attr\s+format="[^"]*"\s+(name="android:)/<attr $1/g' {} +
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
}
for aar in $main_list; do unpack "$aar" "$out/classes"; done
for aar in $test_list; do unpack "$aar" "$out/test-classes"; done

# android:lStar (API 31) is missing from Debian's framework-res.apk: a tiny package named android
# declares it at its real id.
fwext=$out/fwext
mkdir -p "$fwext/res/values"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$fwext/AndroidManifest.xml"
cat > "$fwext/res/values/values.xml" <<'EOF'
<resources>
    <attr name="lStar" format="float"/>
    <public type="attr" name="lStar" id="0x0101064d"/>
</resources>
EOF
aapt package -f -x -M "$fwext/AndroidManifest.xml" -S "$fwext/res" -I "$framework" -F "$fwext/fwext.apk"

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I "$framework" -I "$fwext/fwext.apk" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$gen" -F "$out/resources.ap_" 2> >(grep -v 'ResourceType W' >&2)
rm "$gen/com/telreza/fastsecurevpnproxy/R.java"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$out/resources.ap_
android_custom_package=com.telreza.fastsecurevpnproxy
EOF
