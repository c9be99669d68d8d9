#!/usr/bin/env bash
# Makes R with Debian's aapt1 from src/main/res and the resources of the library AARs, as part of the Maven build.
# Usage: android-res.sh <project dir> <build dir>. Maven's dependency plugin wrote the AAR paths to
# <build dir>/aar-main.txt (runtime) and aar-all.txt (with test ones) before this runs.
set -euo pipefail
base=$1; out=$2
framework=/usr/share/android-framework-res/framework-res.apk
manifest=$base/src/main/AndroidManifest.xml
gen=$out/generated-sources/r
pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n 1)

read_list() { tr ':' '\n' < "$1" | sed '/^$/d'; }

stamp=$( { cat "$out/aar-main.txt" "$out/aar-all.txt" "$0" "$manifest";
           find "$base/src/main" -maxdepth 1 \( -name res -o -name assets \) -exec find {} -type f \; | sort | xargs -r md5sum; } |
         md5sum | cut -d' ' -f1)
if [ -f "$out/android-res.stamp" ] && [ "$(cat "$out/android-res.stamp")" = "$stamp" ] && [ -d "$gen" ]; then
    echo "android-res: up to date"; exit 0
fi
rm -rf "$out/aar" "$gen" "$out/rtxt"
mkdir -p "$out/aar" "$gen" "$out/rtxt" "$out/classes" "$out/test-classes"

unpack() { # $1 = zip, $2 = dir
    if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else (mkdir -p "$2" && cd "$2" && jar xf "$1"); fi
}

# Unpack each AAR; its classes go to target/classes (main) or target/test-classes (test only).
declare -a resdirs=() libdirs=()
n=0
while read -r aar; do
    n=$((n + 1))
    name=$(basename "$aar" .aar)
    dir=$out/aar/$n-$name
    unpack "$aar" "$dir"
    dest=$out/test-classes
    grep -qxF "$aar" <(read_list "$out/aar-main.txt") && dest=$out/classes
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unpack "$jar" "$dest"
    done
    rm -rf "$dest/META-INF"
    if [ "$dest" = "$out/classes" ]; then
        libdirs+=("$dir")
        [ -d "$dir/res" ] && resdirs+=("-S" "$dir/res")
    fi
done < <(read_list "$out/aar-all.txt")

# aapt1 cannot read some aapt2-era resources: patch the unpacked copies only.
for dir in "${libdirs[@]}"; do
    [ -d "$dir/res" ] || continue
    find "$dir/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
    find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e '
        s{<id name="([^"]+)"\s*/>}{<item name="$1" type="id"/>}g;
        s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>}{<attr name="$1"/>}g;
        s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>}{<attr name="$1"/>}g;
        s{<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
    ' {} +
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec perl -pi -e 's{"\@id/}{"\@+id/}g' {} +
done

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$manifest" -S "$base/src/main/res" "${resdirs[@]}" "${assets[@]}" \
    -I "$framework" -J "$gen" --output-text-symbols "$out/rtxt" -F "$out/resources.ap_"

# One slim R per library package: the symbols of its R.txt files, with the ids of the app's R.txt.
for dir in "${libdirs[@]}"; do
    [ -s "$dir/R.txt" ] || continue
    lib=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$lib" ] && [ "$lib" != "$pkg" ] && cat "$dir/R.txt" >> "$out/rtxt/lib-$lib.txt"
done
for txt in "$out"/rtxt/lib-*.txt; do
    [ -e "$txt" ] || continue
    lib=$(basename "$txt" .txt); lib=${lib#lib-}
    perl -e '
        my ($app, $lib, $pkg, $gen, $missing) = @ARGV;
        my (%id, %types, %seen, @miss);
        open(my $a, "<", $app) or die; while (<$a>) { $id{"$2 $3"} = $4 if /^(\S+) (\S+) (\S+) (.*)$/; } close $a;
        open(my $l, "<", $lib) or die;
        while (<$l>) {
            next unless /^(\S+) (\S+) (\S+) / && !$seen{"$2 $3"}++;
            my $v = $id{"$2 $3"};
            if (!defined $v) { push @miss, "$2 $3"; next; }
            push @{$types{$2}}, ($1 eq "int[]" ? "public static int[] $3 = $v;" : "public static int $3 = $v;");
        }
        close $l;
        (my $dir = $pkg) =~ s{\.}{/}g;
        my $path = "$gen/$dir";
        system("mkdir", "-p", $path);
        open(my $o, ">", "$path/R.java") or die;
        print $o "package $pkg;\n\npublic final class R {\n";
        for my $t (sort keys %types) { print $o "    public static final class $t {\n", map("        $_\n", @{$types{$t}}), "    }\n"; }
        print $o "}\n";
        close $o;
        if (@miss) { open(my $m, ">", $missing) or die; print $m join("\n", @miss), "\n"; close $m; }
    ' "$out/rtxt/R.txt" "$txt" "$lib" "$gen" "$out/rtxt/missing-$lib.txt"
done

mkdir -p "$out/generated-test-resources/com/android/tools"
cat > "$out/generated-test-resources/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$manifest
android_resource_apk=$out/resources.ap_
android_custom_package=$pkg
EOF
echo "$stamp" > "$out/android-res.stamp"
echo "android-res: R made for $pkg and ${#libdirs[@]} libraries"
