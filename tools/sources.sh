#!/usr/bin/env bash
# Links the sources that sources.txt selects into one source root (exec-maven-plugin, phase
# generate-sources). Each line of sources.txt is a path under src/main/java (a folder: every file
# beneath it; a file; or a glob), or a path under the project root that starts with stubs/ (a
# folder of stand-in sources, whose contents are taken as a source root). '#' starts a comment.
# A line that starts with '-' removes what it names from the selection.
# Usage: sources.sh <basedir> <out dir> [list file]
set -euo pipefail
basedir=$1
out=$2
rm -rf "$out"
mkdir -p "$out"
list=${3:-$basedir/sources.txt}
declare -A picked=()
shopt -s nullglob globstar
while IFS= read -r line || [ -n "$line" ]; do
    line=${line%%#*}
    line=$(echo "$line" | xargs)
    [ -z "$line" ] && continue
    remove=0
    if [[ $line == -* ]]; then remove=1; line=${line#-}; fi
    if [[ $line == stubs/* ]]; then root=$basedir/${line%%/java*}/java; pattern=$basedir/$line
    else root=$basedir/src/main/java; pattern=$root/$line; fi
    for path in $pattern; do
        if [ -d "$path" ]; then files=("$path"/**/*.kt "$path"/**/*.java); else files=("$path"); fi
        for f in "${files[@]}"; do
            rel=${f#"$root"/}
            if [ $remove = 1 ]; then unset "picked[$rel]"; else picked[$rel]=$f; fi
        done
    done
done < "$list"
for rel in "${!picked[@]}"; do
    mkdir -p "$out/$(dirname "$rel")"
    ln -s "${picked[$rel]}" "$out/$rel"
done
echo "sources: ${#picked[@]} files selected by sources.txt"
