#!/usr/bin/env bash
# Unzips each AAR copied into $1/aar-files to $1/aar/<name>, and unpacks its classes.jar and
# libs/*.jar into $1/classes, so that the module's jar carries the library classes.
set -euo pipefail
target=$1
rm -rf "$target/aar" "$target/classes"
mkdir -p "$target/aar" "$target/classes"
for f in "$target"/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  unzip -qo "$f" -d "$target/aar/$name"
  for j in "$target/aar/$name/classes.jar" "$target/aar/$name"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -x 'META-INF/MANIFEST.MF' -d "$target/classes"; fi
  done
done
# SmartRefreshLayout on Maven Central is built against the old support library: point it at AndroidX.
python3 "$(dirname "$0")/jetify.py" "$target/classes" com/scwang
# TheRouter's placeholder of the generated a.TheRouterServiceProvideInjecter gives way to the app's.
rm -f "$target/classes/a/TheRouterServiceProvideInjecter.class"
