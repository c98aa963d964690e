#!/usr/bin/env bash
# Run by Maven in generate-sources (exec-maven-plugin), from the project's root.
#  1. Fetches cordova-android's framework sources and cordova.js from the npm registry.
#  2. Unpacks each AAR that maven-dependency-plugin copied to target/aars/<scope>/: its
#     classes (and libs/*.jar) into target/classes, or target/test-classes for test scope.
#  3. Runs Debian's aapt over the app's resources and those of the AARs: R classes for the
#     app, each library package and the project's own R packages; target/resources.ap_.
#  4. Writes com/android/tools/test_config.properties, which Robolectric reads.
set -euo pipefail

cordova_version="$1"
target=target
aars="$target/aars"
unpacked="$target/aar"
gen="$target/generated-sources/r"
assets="$target/assets"
framework_res=/usr/share/android-framework-res/framework-res.apk
# The project's own R packages, each given the app's resource ids.
own_packages="com.daldalor.fan_engine:com.dranotix.presencesdk:com.dranotix.lib.eventtimer:com.selrodor.live:com.zenritor.android.androidexperiencesdk"

# 1. cordova-android
if [ ! -d "$target/cordova/package/framework/src" ]; then
    mkdir -p "$target/cordova"
    (cd "$target/cordova" && npm pack "cordova-android@$cordova_version" --silent >/dev/null \
        && tar xzf "cordova-android-$cordova_version.tgz")
fi
rm -rf "$assets"
mkdir -p "$assets"
if [ -d src/main/assets ]; then
    cp -R src/main/assets/. "$assets/"
fi
mkdir -p "$assets/www"
cp "$target/cordova/package/bin/templates/project/assets/www/cordova.js" "$assets/www/cordova.js"

# 2. AARs
mkdir -p "$unpacked" "$target/classes" "$target/test-classes"
res_args=()
packages=()
for scope_dir in "$aars"/*; do
    scope=$(basename "$scope_dir")
    classes_dir="$target/classes"
    if [ "$scope" = test ]; then
        classes_dir="$target/test-classes"
    fi
    for aar in "$scope_dir"/*.aar; do
        name=$(basename "$aar" .aar)
        dir="$unpacked/$name"
        if [ ! -f "$dir/.done" ]; then
            rm -rf "$dir"
            mkdir -p "$dir"
            unzip -q -o "$aar" -d "$dir"
            for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
                if [ -f "$jar" ]; then
                    # 11: the jar holds nothing but META-INF (support-v4 is only a bundle).
                    unzip -qq -o "$jar" -d "$classes_dir" -x 'META-INF/*' || [ $? -eq 11 ]
                fi
            done
            touch "$dir/.done"
        fi
        if [ "$scope" != test ]; then
            # Every library package gets an R, with or without resources of its own.
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
            if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
                res_args+=(-S "$dir/res")
            fi
        fi
    done
done

# 3. aapt
rm -rf "$gen"
mkdir -p "$gen"
extra="$own_packages"
for package in "${packages[@]}"; do
    extra="$extra:$package"
done
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml \
    -I "$framework_res" \
    -S src/main/res "${res_args[@]}" \
    -A "$assets" \
    -J "$gen" \
    -F "$target/resources.ap_" \
    --extra-packages "$extra"

# 4. Robolectric's configuration
config_dir="$target/test-classes/com/android/tools"
mkdir -p "$config_dir"
cat > "$config_dir/test_config.properties" <<EOF
android_resource_apk=$(pwd)/$target/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.mars.gameday
EOF
