#!/usr/bin/env bash
# Android resource step of the Maven build (exec-maven-plugin, phase generate-sources).
#  1. Unpacks every AAR that maven-dependency-plugin copied to <target>/aar/{main,test}-files into
#     <target>/aar/{main,test}/<file name>/, and the AAR's classes.jar and libs/*.jar into
#     <target>/classes (main) or <target>/test-classes (test): Maven puts those two folders on the
#     compile and test class paths of kotlinc, javac and Surefire.
#  2. Patches the unpacked AAR resources where aapt v1 cannot read them, then links src/main/res
#     with the res/ of every main AAR using Debian's aapt (v1):
#       <target>/generated-sources/aapt/**/R.java  R for the manifest package, for the extra packages
#                                                  and for the package of every AAR (library code
#                                                  reads its own R, whose fields it never inlined)
#       <target>/aapt/resources.ap_                resources.arsc + compiled XML + src/main/assets, read by
#                                                  Robolectric
#       <target>/aapt/R.txt                        the symbol table
#  3. Compiles the R classes with javac into <target>/classes.
# Usage: aapt.sh <basedir> <target dir> <framework apk or jar> <extra packages, colon-separated>
set -euo pipefail

basedir=$1
target=$2
framework=$3
extra_packages=$4

for tool in aapt unzip; do
    command -v "$tool" >/dev/null || { echo "$tool not found: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$framework" ] || { echo "framework not found: $framework (apt-get install android-framework-res)" >&2; exit 1; }

# AARs built on the old support library (JETIFY_AARS: file-name globs) are rewritten to androidx
# by Jetifier (tools/Jetify.java, its jars copied to <target>/jetifier by Maven).
if [ -n "${JETIFY_AARS:-}" ]; then
    set -f; read -r -a patterns <<< "$JETIFY_AARS"; set +f
    shopt -s nullglob
    for pattern in "${patterns[@]}"; do
        for aar in "$target/aar/main-files"/$pattern; do
            "${JAVA:-java}" -cp "$target/jetifier/*" "$basedir/tools/Jetify.java" "$aar" "$aar.jetified"
            mv "$aar.jetified" "$aar"
        done
    done
    shopt -u nullglob
fi

unpack() { # <scope dir name> <classes dest>
    local files=$target/aar/$1-files dest=$target/aar/$1 classes=$2 aar dir
    rm -rf "$dest"
    mkdir -p "$dest" "$classes"
    shopt -s nullglob
    for aar in "$files"/*.aar; do
        dir=$dest/$(basename "$aar" .aar)
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -f "$jar" ] || continue
            # unzip keeps the entries' own (old) dates, so nothing looks newer than the sources.
            unzip -q -o "$jar" -d "$classes"
        done
    done
    rm -f "$classes/META-INF/MANIFEST.MF" "$classes/module-info.class"
    # copy-dependencies never deletes: drop the copies so that an AAR left from an older version
    # is not unpacked next time.
    rm -rf "$files"
}
unpack main "$target/classes"
# The photo-picker contracts of activity 1.7 over activity 1.3.1 (see pom.xml: copy-activity-overlay).
for aar in "$target"/overlay/activity-*.aar; do
    [ -f "$aar" ] || continue
    unzip -q -o "$aar" classes.jar -d "$target/overlay/activity"
    unzip -q -o "$target/overlay/activity/classes.jar" 'androidx/activity/result/contract/ActivityResultContracts*' \
        'androidx/activity/result/PickVisualMediaRequest*' 'META-INF/activity_release.kotlin_module' -d "$target/classes"
done
unpack test "$target/test-classes"

# aapt v1 predates some things that AAR resources (written for aapt2) contain:
#  - <id name="x"/>, aapt2's short form of <item type="id" name="x"/>
#  - a format on an android: attribute inside a declare-styleable (constraintlayout 2.1:
#    <attr format="dimension" name="android:translationX"/>): "Attribute ... has already been defined"
#  - a percentage in <dimen> (material 1.6: <dimen name="m3_fab_corner_size">30%</dimen>):
#    "Fraction types not allowed"
find "$target/aar/main" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e '
    s{<id(\s)}{<item type="id"$1}g; s{</id>}{</item>}g;
    s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
    s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
    s{<dimen name="([^"]+)">(-?[0-9.]+%p?)</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
'
# A layout that names @id/x which no resource declares with @+id (amplitude): declare it there.
find "$target/aar/main" -path '*/res/layout*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
# aapt2's <macro> (material >= 1.9 declares ~375): put each macro's value in place of @macro/x,
# then drop the <macro> elements.
perl -e '
    use File::Find; my (%m, @files);
    find(sub { push @files, $File::Find::name if /\.xml$/ }, @ARGV);
    my $slurp = sub { open my $h, "<", $_[0] or die "$_[0]: $!"; local $/; my $s = <$h>; $s };
    for my $f (@files) { my $s = $slurp->($f); $m{$1} = $2 while $s =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}sg }
    exit 0 unless %m;
    my $sub = sub { my $s = shift; $s =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge; $s };
    $m{$_} = $sub->($sub->($sub->($m{$_}))) for keys %m;
    for my $f (@files) {
        my $s = $slurp->($f); my $o = $s;
        $s =~ s{[ \t]*<macro\s+name="[^"]+"\s*>.*?</macro>\n?}{}sg;
        $s = $sub->($s);
        if ($s ne $o) { open my $w, ">", $f or die; print $w $s; close $w }
    }
' "$target/aar/main"

# Resource folders for a newer API than the framework we link against (values-v31 naming
# @android:color/system_neutral1_1000, ...) cannot link; drop them. They only ever apply on
# devices newer than that API level.
framework_api=$(aapt dump badging "$framework" 2>/dev/null | sed -n "s/^sdkVersion:'\([0-9]*\)'.*/\1/p")
if [ -n "$framework_api" ]; then
    find "$target/aar/main" -mindepth 3 -maxdepth 3 -path '*/res/*' -type d -regex '.*-v[0-9]+' |
    while read -r dir; do
        if [ "${dir##*-v}" -gt "$framework_api" ]; then rm -rf "$dir"; fi
    done
fi

gen=$target/generated-sources/aapt
out=$target/aapt
rm -rf "$gen" "$out"
mkdir -p "$gen" "$out"

# aapt2 lets a layout use @id/x before the @+id/x that defines it (material's time picker does);
# aapt v1 does not. Declaring every @+id of every res folder up front fixes that.
res_dirs=("$basedir/src/main/res")
for aar in "$target"/aar/main/*/; do
    [ -d "$aar/res" ] && res_dirs+=("${aar%/}/res")
done
mkdir -p "$out/ids/values"
{
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    grep -rhoE '@\+id/[A-Za-z0-9_.]+' "${res_dirs[@]}" --include='*.xml' | sort -u |
        sed 's|@+id/\(.*\)|    <item type="id" name="\1" />|'
    echo '</resources>'
} > "$out/ids/values/ids.xml"

res_args=(-S "$basedir/src/main/res")
packages=$extra_packages
for aar in "$target"/aar/main/*/; do
    aar=${aar%/}
    [ -d "$aar/res" ] && res_args+=(-S "$aar/res")
    if [ -s "$aar/R.txt" ] || [ -d "$aar/res" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
        [ -n "$pkg" ] && packages="$packages:$pkg"
    fi
done

aapt package -f -m \
    --auto-add-overlay \
    -M "$basedir/src/main/AndroidManifest.xml" \
    -A "$basedir/src/main/assets" \
    "${res_args[@]}" \
    -S "$out/ids" \
    -I "$framework" \
    -J "$gen" \
    --extra-packages "$packages" \
    --output-text-symbols "$out" \
    -F "$out/resources.ap_"

# Compile the R classes here, into target/classes, instead of handing ~2 MB of R.java per package
# (60 MB here) to kotlinc as Java sources: kotlinc then reads them as class files.
javac=${JAVAC:-javac}
find "$gen" -name R.java > "$out/r-sources.txt"
"$javac" -nowarn -encoding UTF-8 --release "${JAVA_RELEASE:-17}" -d "$target/classes" @"$out/r-sources.txt"
echo "aapt: $(wc -l < "$out/r-sources.txt") R classes from $(( ${#res_args[@]} / 2 )) res folders, compiled into $target/classes"
