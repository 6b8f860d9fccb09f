#!/usr/bin/env python3
"""Builds the stand-in content backend's archives (gzip-compressed tar, as Utils.Archive.extract reads them)
from the folders beside this script into the data folder src/test/resources/content/, byte for byte the same
on every run, then writes each archive's (and served file's) MD5 checksum and length into the JSON entries whose url names it.
Run it again after changing a folder here: python3 src/test/content-src/build-archives.py"""
import gzip, hashlib, io, json, os, tarfile

HERE = os.path.dirname(os.path.abspath(__file__))
DATA = os.path.join(HERE, "..", "resources", "content")
ISSUE = "api/tablet/publications/welt/issues/2026-12-14"  # the newest issue, the one the start loads
OLDER = "api/tablet/publications/welt/issues/2026-12-13"  # an older issue of the archive list
ARCHIVES = [  # (source folder, path under the data folder = the path of its URL)
    ("template", "api/tablet/templates/basic.tgz"),
    ("legals", "api/tablet/legals/legals.tgz"),
    ("article-assets", ISSUE + "/article-assets.tgz"),
    ("sections/titel", ISSUE + "/sections/titel.tgz"),
    ("sections/politik", ISSUE + "/sections/politik.tgz"),
    ("sections/sport", ISSUE + "/sections/sport.tgz"),
    ("sections/fussball", ISSUE + "/sections/fussball.tgz"),
    ("sections/kultur", ISSUE + "/sections/kultur.tgz"),
    ("article-assets", OLDER + "/article-assets.tgz"),
    ("sections/titel", OLDER + "/sections/titel.tgz"),
]
FILES = [  # (source file, path under the data folder), served as they are: the article image
    ("media/titel-1.png", "media/image/w4/cORIGINAL/titel-1.png"),
    ("epapers/welt-2026-12-14.pdf", "api/tablet/epapers/welt-2026-12-14.pdf"),  # the e-paper PDF of the root's epapers
]
JSONS = ["api/tablet/publications/issues.json", ISSUE + ".json", OLDER + ".json"]
# The test-only folder content-updated/ (served over the data folder by ContentServer.serveAlso): the same issue,
# modified later, of which only the politik section's archive changed.
UPDATED = os.path.join(HERE, "..", "resources", "content-updated")
UPDATED_ARCHIVES = [("sections-updated/politik", ISSUE + "/sections/politik.tgz")]
UPDATED_JSONS = ["api/tablet/publications/issues.json", ISSUE + ".json"]
# content-updated-broken/: the same update, but the changed section's archive is missing on the server (404).
BROKEN = os.path.join(HERE, "..", "resources", "content-updated-broken")


def build(source):
    raw = io.BytesIO()
    with tarfile.open(fileobj=raw, mode="w", format=tarfile.USTAR_FORMAT) as tar:
        for name in sorted(os.listdir(source)):
            info = tar.gettarinfo(os.path.join(source, name), arcname=name)
            info.mtime, info.uid, info.gid, info.uname, info.gname, info.mode = 0, 0, 0, "", "", 0o644
            with open(os.path.join(source, name), "rb") as f:
                tar.addfile(info, f)
    out = io.BytesIO()
    with gzip.GzipFile(fileobj=out, mode="wb", mtime=0, filename="") as gz:
        gz.write(raw.getvalue())
    return out.getvalue()


def fill(node, sums):
    if isinstance(node, dict):
        url = node.get("url", "")
        for path, (checksum, length) in sums.items():
            if isinstance(url, str) and url.endswith("/" + path) and "checksum" in node:
                node["checksum"], node["contentLength"] = checksum, str(length)
        for value in node.values():
            fill(value, sums)
    elif isinstance(node, list):
        for value in node:
            fill(value, sums)


sums = {}
for source, path in FILES:
    target = os.path.join(DATA, path)
    os.makedirs(os.path.dirname(target), exist_ok=True)
    with open(os.path.join(HERE, source), "rb") as f, open(target, "wb") as out:
        data = f.read()
        out.write(data)
    sums[path] = (hashlib.md5(data).hexdigest(), len(data))
for source, path in ARCHIVES:
    data = build(os.path.join(HERE, source))
    target = os.path.join(DATA, path)
    os.makedirs(os.path.dirname(target), exist_ok=True)
    with open(target, "wb") as f:
        f.write(data)
    sums[path] = (hashlib.md5(data).hexdigest(), len(data))
    print(path, *sums[path])
updated = dict(sums)
for source, path in UPDATED_ARCHIVES:
    data = build(os.path.join(HERE, source))
    target = os.path.join(UPDATED, path)
    os.makedirs(os.path.dirname(target), exist_ok=True)
    with open(target, "wb") as f:
        f.write(data)
    updated[path] = (hashlib.md5(data).hexdigest(), len(data))
    print("content-updated:", path, *updated[path])
for folder, paths, checksums in [(DATA, JSONS, sums), (UPDATED, UPDATED_JSONS, updated)]:
    for path in paths:
        with open(os.path.join(folder, path), encoding="utf-8") as f:
            doc = json.load(f)
        fill(doc, checksums)
        with open(os.path.join(folder, path), "w", encoding="utf-8") as f:
            f.write(json.dumps(doc, indent=2, ensure_ascii=False) + "\n")
for path in UPDATED_JSONS:
    with open(os.path.join(UPDATED, path), encoding="utf-8") as f:
        text = f.read()
    os.makedirs(os.path.dirname(os.path.join(BROKEN, path)), exist_ok=True)
    with open(os.path.join(BROKEN, path), "w", encoding="utf-8") as f:
        f.write(text.replace(ISSUE + "/sections/politik.tgz", ISSUE + "/sections/politik-missing.tgz"))
