#!/usr/bin/env bash
# Writes the R class of each AAR's package from its R.txt into the generated sources, as an Android build's
# resource merge would: AndroidX code reads its own R (view tags, styleables). An AAR's R.txt holds placeholder
# values, so each resource gets its own id (one id per type and name across the libraries); styleable indexes
# and attribute arrays stay as they are.
set -euo pipefail
aars=${1:-target/aars}
out=${2:-target/generated-sources/r}
tmp=$(mktemp -d)
trap 'rm -rf "$tmp"' EXIT
for aar in "$aars"/*.aar; do
    unzip -p "$aar" R.txt > "$tmp/R.txt" 2>/dev/null || continue
    [ -s "$tmp/R.txt" ] || continue
    pkg=$(unzip -p "$aar" AndroidManifest.xml | tr '\n' ' ' | sed -E 's/.*<manifest[^>]*package="([^"]+)".*/\1/')
    mkdir -p "$out/${pkg//.//}"
    awk -v pkg="$pkg" -v ids="$tmp/ids" '
        BEGIN { while ((getline line < ids) > 0) { split(line, f, " "); id[f[1]] = f[2]; next_id = f[2] + 1 }
                if (!next_id) next_id = 2113929216 }   # 0x7e000000
        { type = $2; name = $3
          if ($1 == "int[]") { sub(/^[^{]*/, ""); gsub(/[{}]/, ""); body[type] = body[type] "        public static int[] " name " = new int[] {" $0 "};\n"; next }
          if (type == "styleable") value = $4
          else { key = type "/" name; if (!(key in id)) { id[key] = next_id++; print key, id[key] >> ids }; value = id[key] }
          body[type] = body[type] "        public static int " name " = " value ";\n" }
        END { print "package " pkg ";\n\npublic final class R {"
              for (t in body) print "    public static final class " t " {\n" body[t] "    }"
              print "}" }' "$tmp/R.txt" > "$out/${pkg//.//}/R.java"
done
