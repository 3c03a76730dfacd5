#!/usr/bin/env python3
"""Merges the tree's own R classes into the ones aapt generated, for the packages that
tools/r-packages.txt marks with a leading '+': every file src/main/java/<pkg>/R.java or R.<x>.java
that excluded-files.txt does not leave out adds its nested classes and fields to aapt's <pkg>.R.
A field that both define must hold the same value there (pin the resource in
src/main/res/values/public.xml to make it so), else the merge fails.
Usage: tools/merge-r.py AAPT_R_DIR MERGED_DIR; prints the R sources to compile (aapt's, with the
merged copies in place of those it replaces)."""
import fnmatch, os, re, sys

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import sources  # noqa: E402  (changes to the repository root)

FIELD = re.compile(r"public\s+static\s+final\s+(int|int\s*\[\s*\])\s+(\w+)\s*(?:=\s*(.*))?;\s*$", re.S)
NESTED = re.compile(r"public\s+static\s+final\s+class\s+(\w+)\s*\{")


def strip(text):
    """The text with comments and string/char literals blanked (same length), for brace matching."""
    out, i, n = list(text), 0, len(text)
    while i < n:
        two = text[i:i + 2]
        if two in ("//", "/*"):
            end = text.find("\n" if two == "//" else "*/", i + 2)
            end = n if end < 0 else end + (0 if two == "//" else 2)
            for k in range(i, end):
                if out[k] != "\n":
                    out[k] = " "
            i = end
        elif text[i] in "\"'":
            q, k = text[i], i + 1
            while k < n and text[k] != q:
                k += 2 if text[k] == "\\" else 1
            for j in range(i + 1, min(k, n)):
                out[j] = " "
            i = k + 1
        else:
            i += 1
    return "".join(out)


def close_of(code, open_pos):
    depth = 0
    for k in range(open_pos, len(code)):
        if code[k] == "{":
            depth += 1
        elif code[k] == "}":
            depth -= 1
            if depth == 0:
                return k
    raise ValueError("unbalanced braces")


def members(text, code, start, end):
    """Splits a class body (text[start:end]) into member texts: up to a ';' or a closing '}' at depth 0."""
    out, depth, begin = [], 0, start
    for k in range(start, end):
        c = code[k]
        if c == "{":
            depth += 1
        elif c == "}":
            depth -= 1
            if depth == 0 and "=" not in code[begin:k]:  # a block (static {...}); an array ends at ';'
                out.append((begin, k + 1))
                begin = k + 1
        elif c == ";" and depth == 0:
            out.append((begin, k + 1))
            begin = k + 1
    return [(text[a:b], code[a:b]) for a, b in out if code[a:b].strip()]


def parse(text):
    """{nested name: (body start, body end, [(member text, field name or None, value text)])}, and
    the offset of R's closing brace."""
    code = strip(text)
    top = re.search(r"\bclass\s+R\s*\{", code)
    top_close = close_of(code, top.end() - 1)
    nested, pos = {}, top.end()
    while True:
        m = NESTED.search(code, pos, top_close)
        if not m:
            break
        close = close_of(code, m.end() - 1)
        fields = []
        for mtext, mcode in members(text, code, m.end(), close):
            f = FIELD.search(mcode.strip())
            v = mtext[mcode.index("=") + 1:].strip().rstrip(";") if f and f.group(3) else None
            fields.append((mtext, f.group(2) if f else None, v))
        nested[m.group(1)] = (m.end(), close, fields, text[m.start():close + 1])
        pos = close + 1
    return nested, top_close


def line_start(text, pos):
    while pos > 0 and text[pos - 1] in " \t":
        pos -= 1
    return pos


def value(v):
    if v is None:
        return None
    nums = re.findall(r"-?(?:0[xX][0-9a-fA-F]+|\d+)", v)
    rest = re.sub(r"-?(?:0[xX][0-9a-fA-F]+|\d+)|new\s+int\s*\[\s*\]|[\s{},]", "", v)
    if rest:
        return v.strip()
    return tuple(int(x, 0) for x in nums)


def merge(pkg, generated, tree_files):
    nested, top_close = parse(generated)
    inserts = []  # (offset, text)
    for path in tree_files:
        text = open(path, encoding="utf-8").read()
        for name, (_, _, fields, whole) in parse(text)[0].items():
            if name not in nested:
                inserts.append((line_start(generated, top_close), "    " + whole.strip() + "\n"))
                nested[name] = (None, None, fields, whole)
                continue
            _, close, have, _ = nested[name]
            known = {f: v for _, f, v in have if f}
            for mtext, f, v in fields:
                if f and f in known:
                    if value(known[f]) != value(v):
                        sys.exit(f"merge-r: {pkg}.R.{name}.{f} is {v.strip()} in {path} but "
                                 f"{known[f].strip()} from aapt: pin it in src/main/res/values/public.xml")
                    continue
                if close is None:
                    continue  # a nested class added whole from an earlier tree file
                inserts.append((line_start(generated, close), "        " + mtext.strip() + "\n"))
                if f:
                    known[f] = v
            have[:] = [(None, f, v) for f, v in known.items()]
    at = {}
    for offset, piece in inserts:
        at[offset] = at.get(offset, "") + piece
    for offset in sorted(at, reverse=True):
        generated = generated[:offset] + at[offset] + generated[offset:]
    return generated


def plus_packages():
    with open("tools/r-packages.txt", encoding="utf-8") as f:
        return [l.strip()[1:] for l in f if l.startswith("+")]


def tree_r_files(pkg):
    d = os.path.join("src/main/java", pkg.replace(".", "/"))
    exact, patterns = sources.excluded()
    names = sorted(n for n in os.listdir(d) if re.fullmatch(r"R(\.\w+)?\.java", n)) if os.path.isdir(d) else []
    names.sort(key=lambda n: n != "R.java")
    out = []
    for n in names:
        rel = os.path.relpath(os.path.join(d, n), "src/main/java")
        if rel in exact or any(fnmatch.fnmatchcase(rel, p) for p in patterns):
            continue
        out.append(os.path.join(d, n))
    return out


def main():
    aapt_dir, merged_dir = sys.argv[1], sys.argv[2]
    replaced = {}
    for pkg in plus_packages():
        src = os.path.join(aapt_dir, pkg.replace(".", "/"), "R.java")
        if not os.path.exists(src):
            sys.exit(f"merge-r: {src} is missing: run tools/build.sh main (aapt) first")
        out = os.path.join(merged_dir, pkg.replace(".", "/"), "R.java")
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, "w", encoding="utf-8") as f:
            f.write(merge(pkg, open(src, encoding="utf-8").read(), tree_r_files(pkg)))
        replaced[os.path.normpath(src)] = out
    for dirpath, _, files in sorted(os.walk(aapt_dir)):
        for n in sorted(files):
            if n.endswith(".java"):
                p = os.path.normpath(os.path.join(dirpath, n))
                print(replaced.get(p, p))


if __name__ == "__main__":
    main()
