#!/usr/bin/env bash
# Builds the stand-in native library libkeys.so (see keys.c) into the given output directory.
# Usage: stubs/native/build.sh <out dir>      (put <out dir> on java.library.path)
set -euo pipefail
out=${1:?usage: build.sh <out dir>}
here=$(cd "$(dirname "$0")" && pwd)
java_home=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p "$out"
gcc -shared -fPIC -O2 -I"$java_home/include" -I"$java_home/include/linux" \
    -o "$out/libkeys.so" "$here/keys.c"
echo "built $out/libkeys.so"
