#!/usr/bin/env python3
"""Rewrites an extracted AAR's res/ so that Debian's aapt (API 29) reads it: <id name=".."/> becomes
<item type="id" .../>, the API 31 attribute android:lStar is dropped, a format given again on an
android: attribute is dropped, and aapt2 macros are replaced by their values;
folders for API levels above 29 go, and ids get declared where they are used."""
import glob, os, re, shutil, sys

res = sys.argv[1]
for d in glob.glob(os.path.join(res, "*")):
    if re.search(r"-v(3[0-9]|[4-9][0-9])\b", os.path.basename(d)):  # newer than framework-res
        shutil.rmtree(d)
files = [f for f in glob.glob(os.path.join(res, "**", "*.xml"), recursive=True)]
macros = {}
for f in files:
    if "/values" in f:
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
            macros[name] = value
for f in files:
    text = open(f, encoding="utf-8").read()
    new = text
    if "/values" in f:
        new = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", new)
        new = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', new)
        new = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", new)
    else:
        new = new.replace('="@id/', '="@+id/')  # aapt reads no id declared further down
    if macros:
        new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], new)
    if new != text:
        open(f, "w", encoding="utf-8").write(new)
