#!/bin/bash
# Developer tool, not part of the build: finds the largest set of the given sources that compiles, by dropping the
# files the compilers report errors in (Kotlin errors first; Java errors once Kotlin is clean) until none are left;
# prints the kept files.  Usage: build-tools/fit.sh <work dir> <source folder or file>... > kept.txt
set -u
B=$(cd "$(dirname "$0")/.." && pwd); W=$(mkdir -p "$1" && cd "$1" && pwd); shift
find "$@" \( -name '*.kt' -o -name '*.java' \) | grep -v '/src/main/java/.*/R\.java$' | sort > "$W/cand.txt"
for i in $(seq 1 60); do
  # run from / so that both compilers print absolute paths
  (cd / && DEVC_NO_STUBS=1 bash "$B/build-tools/devc.sh" "$W/out" $(cat "$W/cand.txt")) > "$W/log.txt" 2>&1
  sed -n '/kotlinc done/q;p' "$W/log.txt" > "$W/err.txt"; phase=kotlinc
  [ -s "$W/err.txt" ] || { sed -n '/kotlinc done/,$p' "$W/log.txt" > "$W/err.txt"; phase=javac; }
  grep -oE '^/?[^: ]+\.(kt|java):[0-9]+' "$W/err.txt" | cut -d: -f1 | sed 's#^\([^/]\)#/\1#' | sort -u \
    | grep -F -x -f "$W/cand.txt" > "$W/bad.txt"
  n=$(wc -l < "$W/bad.txt"); echo "pass $i ($phase): $(wc -l < "$W/cand.txt") files, $n with errors" >&2
  if [ "$n" = 0 ]; then grep -qiE 'error|exception' "$W/err.txt" && echo "unattributed errors: see $W/err.txt" >&2; break; fi
  grep -v -x -F -f "$W/bad.txt" "$W/cand.txt" > "$W/c2.txt"; mv "$W/c2.txt" "$W/cand.txt"
done
cat "$W/cand.txt"
