#!/usr/bin/env bash
# Makes R and the resource package: the AARs' res (build/aars/target/aar) and src/main/res are
# compiled by aapt2 and linked against Debian's framework-res into $1/resources.ap_, with the
# ids of the R.java files of src/main/java kept; R.java goes to $1/generated-sources/r for the
# app's package and the packages with no R.java of their own. Robolectric finds the package
# through com/android/tools/test_config.properties on the test class path.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
aapt2=/usr/lib/android-sdk/build-tools/debian/aapt2
framework=/usr/share/android-framework-res/framework-res.apk
package=com.xj.app
work=$target/res-work
gen=$target/generated-sources/r
rm -rf "$work" "$gen"
mkdir -p "$work/flat" "$gen"

python3 "$root/build/stable-ids.py" "$root" "$package" > "$work/stable-ids.txt"

overlays=()
packages=(com.xj.base com.xj.landscape.launcher com.xj.ota com.xj.muugi.shortcut com.xj.dpadrecyclerview)
for aar in "$root"/build/aars/target/aar/*/; do
  name=$(basename "$aar")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$aar/res" ] || continue
  python3 "$root/build/prepare-aar-res.py" "$aar/res" "$work/aar/$name"
  "$aapt2" compile --dir "$work/aar/$name" -o "$work/flat/$name.zip"
  overlays+=(-R "$work/flat/$name.zip")
done
if [ -d "$root/src/main/res" ]; then
  "$aapt2" compile --dir "$root/src/main/res" -o "$work/flat/app.zip"
  overlays+=(-R "$work/flat/app.zip")
fi
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")

"$aapt2" link -o "$target/resources.ap_" -I "$framework" --manifest "$root/src/main/AndroidManifest.xml" \
  --auto-add-overlay --no-version-vectors --java "$gen" --custom-package "$package" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" --stable-ids "$work/stable-ids.txt" \
  "${assets[@]}" "${overlays[@]}"

# The packages with an R.java of their own in src/main/java keep it.
for r in $(cd "$root/src/main/java" && find . -name R.java); do
  rm -f "$gen/$r"
done

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=$package
PROPS
