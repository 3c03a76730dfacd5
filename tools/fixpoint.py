#!/usr/bin/env python3
"""Finds which files compile: runs kotlinc and javac (tools/build.sh kotlin|java) over the files that
excluded-files.txt leaves in, adds each file with a compile error to the list, and repeats until the
rest compiles. Used to bring files into the build: take a file off the list, fill its gaps, run this.
With --only-kotlin it stops after kotlinc."""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)
ERR = re.compile(r"^(src/main/java/\S+?\.(?:kt|java)):\d+(?::\d+)?: error:", re.M)
SUPER = re.compile(r"^\s+class ([\w.$]+), unresolved supertypes", re.M)
CRASH = re.compile(r"Exception while generating code for:\n.*?\(\$this:([\w.]+?)(?:\.Companion)?\)")


def declaring_file(fqn):
    pkg, _, name = fqn.rpartition(".")
    top = name.split("$")[0]
    for ext in (".kt", ".java"):
        p = os.path.join("src/main/java", pkg.replace(".", "/"), top + ext)
        if os.path.exists(p):
            return p
    d = os.path.join("src/main/java", pkg.replace(".", "/"))
    decl = re.compile(r"\b(class|interface|object)\s+" + re.escape(top) + r"\b")
    for f in sorted(os.listdir(d)) if os.path.isdir(d) else []:
        p = os.path.join(d, f)
        if os.path.isfile(p) and decl.search(open(p, encoding="utf-8", errors="replace").read()):
            return p
    return None


def run(step):
    r = subprocess.run(["bash", "tools/build.sh", step], capture_output=True, text=True)
    out = r.stdout + r.stderr
    bad = set(ERR.findall(out))
    for fqn in SUPER.findall(out) + CRASH.findall(out):
        f = declaring_file(fqn)
        if f:
            bad.add(f)
    return r.returncode, bad, out


def exclude(files):
    with open("excluded-files.txt", "a", encoding="utf-8") as f:
        for p in sorted(files):
            f.write(os.path.relpath(p, "src/main/java") + "\n")


def main():
    steps = ["kotlin"] if "--only-kotlin" in sys.argv else ["kotlin", "java"]
    while True:
        again = False
        for step in steps:
            code, bad, out = run(step)
            print(f"{step}: exit {code}, {len(bad)} files with errors", flush=True)
            if code == 0:
                continue
            if not bad:
                sys.stdout.write(out[-5000:])
                sys.exit(1)
            exclude(bad)
            again = True
            break
        if not again:
            return


if __name__ == "__main__":
    main()
