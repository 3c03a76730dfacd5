#!/usr/bin/env python3
"""Prints the source files that the build compiles: every .kt and .java file under src/main/java
and stubs/sdk, less those that excluded-files.txt names (one path relative to src/main/java a line,
or an fnmatch pattern; '#' starts a comment), and less the R.java/R.*.java of a package that
tools/r-packages.txt marks with '+' (tools/merge-r.py merges those into aapt's R)."""
import fnmatch, os, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)


def excluded():
    exact, patterns = set(), []
    with open("excluded-files.txt", encoding="utf-8") as f:
        for line in f:
            line = line.split("#", 1)[0].strip()
            if not line:
                continue
            if any(c in line for c in "*?["):
                patterns.append(line)
            else:
                exact.add(line)
    return exact, patterns


def merged_r():
    with open("tools/r-packages.txt", encoding="utf-8") as f:
        return {l.strip()[1:].replace(".", "/") for l in f if l.startswith("+")}


def sources():
    exact, patterns = excluded()
    merged = merged_r()
    for base in ("src/main/java", "stubs/sdk"):
        for dirpath, _, files in os.walk(base):
            for name in sorted(files):
                if not name.endswith((".kt", ".java")):
                    continue
                path = os.path.join(dirpath, name)
                rel = os.path.relpath(path, "src/main/java") if base == "src/main/java" else path
                if rel in exact or any(fnmatch.fnmatchcase(rel, p) for p in patterns):
                    continue
                if base == "src/main/java" and os.path.dirname(rel) in merged and \
                        (name == "R.java" or (name.startswith("R.") and name.count(".") == 2)):
                    continue
                yield path


if __name__ == "__main__":
    for path in sources():
        print(path)
